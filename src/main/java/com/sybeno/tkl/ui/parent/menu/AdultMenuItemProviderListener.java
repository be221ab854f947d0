/*
 * Requests that adult menu items raise when clicked, such as onAboutUsRequested from the about-us
 * item.
 */
package com.sybeno.tkl.ui.parent.menu;

public interface AdultMenuItemProviderListener {
	void onInviteFriendsRequested();
	void onAppStoreRatingRequested();
	void onAboutUsRequested();
	void onChooseNativeLanguageRequested();
	void onTestResultsRequested();
}
