/*
 * Supplies the adult menu's items and takes the listener they report to.
 */
package com.sybeno.tkl.ui.parent.menu;

import java.util.Collection;

public interface AdultMenuItemProvider {
	Collection<MenuItem> provideMenuItems();
	void setListener(AdultMenuItemProviderListener listener);
}
