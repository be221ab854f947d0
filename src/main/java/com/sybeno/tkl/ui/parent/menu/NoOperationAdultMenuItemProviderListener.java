/*
 * Listener that ignores every request; used as a default before a real listener is set.
 */
package com.sybeno.tkl.ui.parent.menu;

public class NoOperationAdultMenuItemProviderListener implements AdultMenuItemProviderListener {
    @Override
    public void onChooseNativeLanguageRequested() {
        //do nothing
    }

    @Override
    public void onTestResultsRequested() {
        //do nothing
    }

    @Override
    public void onAppStoreRatingRequested() {
        //do nothing
    }

    @Override
    public void onInviteFriendsRequested() {
        //do nothing
    }

    @Override
    public void onAboutUsRequested() {
        //do nothing
    }
}
