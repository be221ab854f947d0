/*
 * Keeps shown popups in last-in, first-out order on whichever screen the ScreenDisplay currently
 * shows. showPopup attaches one shared hide listener, adds the popup to that screen's root group
 * and pushes it. hidePopup only hides the top popup; the resulting onHide then pops it and removes
 * it from the scene.
 */
package com.sybeno.tkl.ui.commons.popups;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.screen.TklScreen;

public class OnCurrentScreenShowingPopupStack implements PopupStack {

	private ScreenDisplay screenDisplay;
	private Array<PopupWindow> popupStack = new Array<PopupWindow>(3);

	private PopupWindowListener popupWindowListener = new PopupWindowListener() {
		@Override
		public void onHide() {
			// Pops whatever is on top, so it relies on the hidden popup being the top one.
			removePopup();
		}
	};

	public OnCurrentScreenShowingPopupStack(ScreenDisplay screenDisplay) {
		this.screenDisplay = screenDisplay;
	}

	@Override
	public void showPopup(PopupWindow popupWindow) {
		popupWindow.setListener(popupWindowListener);
		getCurrentRootGroup().addActor(popupWindow);
		popupStack.add(popupWindow);
		popupWindow.show();
	}

	private Group getCurrentRootGroup() {
		return getCurrentScreen().getRootGroup();
	}

	private TklScreen getCurrentScreen() {
		return screenDisplay.getScreen();
	}

	@Override
	public boolean isPopupShowing() {
		return popupStack.size > 0;
	}

	@Override
	public void hidePopup() {
		// Throws IllegalStateException when no popup is showing.
		assertPopupIsShowing();
		PopupWindow currentPopupWindow = popupStack.peek();
		currentPopupWindow.hide();
	}

	@Override
	public int getSize() {
		return popupStack.size;
	}

	private void removePopup() {
		assertPopupIsShowing();
		PopupWindow currentPopupWindow = popupStack.pop();
		currentPopupWindow.remove();
	}

	private void assertPopupIsShowing() {
		if(!isPopupShowing()) {
			throw new IllegalStateException("Pop-up stack is empty!");
		}
	}
}
