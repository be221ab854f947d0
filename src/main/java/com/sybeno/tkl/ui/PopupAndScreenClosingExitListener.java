/*
 * On each exit action, closes the popup if one is showing and otherwise runs the screen closer
 * taken from the holder. One exit action therefore never closes both a popup and the screen.
 */
package com.sybeno.tkl.ui;

import com.sybeno.tkl.standard.library.Holder;
import com.sybeno.tkl.ui.commons.popups.PopupStack;

public class PopupAndScreenClosingExitListener implements ExitActionListener {

    private PopupStack popupStack;
    /**
     * Read through the holder at each exit action, so the Runnable can be set after this listener
     * is built, but it must be set before the first exit with no popup showing.
     */
    private Holder<Runnable> screenCloserHolder;

    public PopupAndScreenClosingExitListener(PopupStack popupStack, Holder<Runnable> screenCloserHolder) {
        this.popupStack = popupStack;
        this.screenCloserHolder = screenCloserHolder;
    }

    @Override
    public void onExitAction() {
        if (popupStack.isPopupShowing()) {
            popupStack.hidePopup();
        }
        else {
            screenCloserHolder.get().run();
        }
    }

}
