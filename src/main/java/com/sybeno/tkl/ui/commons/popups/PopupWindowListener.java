package com.sybeno.tkl.ui.commons.popups;

/**
 * Listener for popup windows, notified when a popup window is hidden.
 */
public interface PopupWindowListener {

    /**
     * Called once each time a visible popup becomes hidden.
     */
    void onHide();
}
