/*
 * Contract for handling a finished game: score, category, test-results flag, listener.
 */
package com.sybeno.tkl.ui.finish;

import com.sybeno.tkl.service.api.domain.Category;

public interface GameFinishWorkflow {

	public void gameFinished(Score score, Category category, boolean showTestResults, GameFinishedFlowEventListener listener);
}
