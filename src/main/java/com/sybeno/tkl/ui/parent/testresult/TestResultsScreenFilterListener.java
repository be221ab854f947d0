/*
 * Callbacks from the filter panel: close, the upgrade button, and the chosen category and game.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.testresult.GameWithResult;

interface TestResultsScreenFilterListener {

	void onClose();

    void onBuyNowClicked();

    void onChange(Category category, GameWithResult game);

}
