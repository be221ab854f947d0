/*
 * Menu entry labelled by the about.us bundle key with the about icon; a click only forwards to the
 * listener's about-us request.
 */
package com.sybeno.tkl.ui.parent.menu;

import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.ui.assets.ResourceNames;

class AboutUsMenuItem extends LocalizedMenuItem {

	private AdultMenuItemProviderListener listener;

	public AboutUsMenuItem(I18NBundle bundle, AdultMenuItemProviderListener listener) {
		super(bundle, "about.us", ResourceNames.ABOUT_ICON);
		this.listener = listener;
	}

	@Override
	public void onclick() {
		listener.onAboutUsRequested();
	}
}
