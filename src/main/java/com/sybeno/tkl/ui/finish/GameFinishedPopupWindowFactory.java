/*
 * Creates an initialized finish popup for one game result and listener.
 */
package com.sybeno.tkl.ui.finish;

import com.sybeno.tkl.service.api.domain.Category;

public interface GameFinishedPopupWindowFactory {

	GameFinishedPopupWindow create(Score score, Category category, boolean showTestResults, GameFinishedFlowEventListener flowEventListener);

}
