/*
 * Runs the end-of-game sequence by telling the advertisement controller that a game finished, then
 * building the finish popup and pushing it onto the popup stack. The controller acts twice, first
 * notified and then given the caller's listener to wrap, so popup button events may pass through
 * advertisement handling before reaching the caller.
 */
package com.sybeno.tkl.ui.finish;

import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.finish.ad.GameFinishAdvertisementController;

public class FixedJavaGameFinishWorkflow implements GameFinishWorkflow {

    private PopupStack popupStack;

    private GameFinishAdvertisementController advertisementController;
    private GameFinishedPopupWindowFactory gameFinishedPopupWindowFactory;

    public FixedJavaGameFinishWorkflow(PopupStack popupStack,
                                       GameFinishAdvertisementController advertisementController,
                                       GameFinishedPopupWindowFactory gameFinishedPopupWindowFactory) {
        this.popupStack = popupStack;
        this.advertisementController = advertisementController;
        this.gameFinishedPopupWindowFactory = gameFinishedPopupWindowFactory;
    }

    @Override
	public void gameFinished(Score score, Category category, boolean showTestResults, GameFinishedFlowEventListener listener) {
        // The controller is told about the finished game before it wraps the listener.
        advertisementController.onGameFinished();
        popupStack.showPopup(gameFinishedPopupWindowFactory.create(score, category, showTestResults, wrapAds(listener)));
    }

    /**
     * Returns whatever listener the controller chooses, wrapped or the same one.
     */
    private GameFinishedFlowEventListener wrapAds(GameFinishedFlowEventListener listener) {
		return advertisementController.wrapEventsInAdvertisementIfNeeded(listener);
	}
}
