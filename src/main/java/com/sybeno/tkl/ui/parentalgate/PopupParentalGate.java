/*
 * Parental gate that asks through a popup. Each runAsParent call builds a new popup through the
 * factory and pushes it onto the popup stack, so the callback runs only if the right image is
 * picked. loadResources and unloadResources load and release the same atlas.
 */
package com.sybeno.tkl.ui.parentalgate;

import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.commons.popups.PopupStack;

public class PopupParentalGate implements ParentalGate {
    private PopupStack popupStack;
    private ParentalGatePopupFactory parentalGatePopupFactory;
    private ResourceManager resourceManager;

    public PopupParentalGate(
            PopupStack popupStack,
            ParentalGatePopupFactory parentalGatePopupFactory,
            ResourceManager resourceManager
    ) {
        this.popupStack = popupStack;
        this.parentalGatePopupFactory = parentalGatePopupFactory;
        this.resourceManager = resourceManager;
    }

    @Override
    public void loadResources() {
        // Paired with unloadResources, which releases the atlas under this same name.
        resourceManager.loadAtlas("terms-small.atlas");
    }

    @Override
    public void runAsParent(Runnable runWhenPassed, Reason reason) {
        popupStack.showPopup(
                parentalGatePopupFactory.create(runWhenPassed, reason)
        );
    }

    @Override
    public void unloadResources() {
        resourceManager.unload("terms-small.atlas");
    }
}
