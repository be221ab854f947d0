/*
 * Item provider with no items and no listener handling, giving an empty menu.
 */
package com.sybeno.tkl.ui.parent.menu;

import java.util.Collection;
import java.util.Collections;

public class EmptyAdultMenuItemProvider implements AdultMenuItemProvider {
    @Override
    public Collection<MenuItem> provideMenuItems() {
        return Collections.emptyList();
    }

    @Override
    public void setListener(AdultMenuItemProviderListener listener) {
        // do nothing
    }
}
