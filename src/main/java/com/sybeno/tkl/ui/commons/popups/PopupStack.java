/*
 * Popups shown last-in, first-out; only the top one is hidden.
 */
package com.sybeno.tkl.ui.commons.popups;

public interface PopupStack {

	void showPopup(PopupWindow popupWindow);

	boolean isPopupShowing();

	void hidePopup();

	int getSize();
}
