package com.sybeno.tkl.ui.parent.menu;

import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.ui.assets.ResourceProvider;

/**
 * Factory that returns an AdultsMenu backed by an empty item provider and a fixed text bundle.
 */
public class EmptyAdultsMenuFactory implements AdultsMenuFactory {

    private ResourceProvider resourceProvider;
    private I18NBundle bundle;

    public EmptyAdultsMenuFactory(ResourceProvider resourceProvider, I18NBundle bundle) {
        this.resourceProvider = resourceProvider;
        this.bundle = bundle;
    }

    @Override
    public AdultsMenu create(float worldWidth, float worldHeight, AdultsMenu.MenuListener menuListener) {
        // The returned menu has no items and has not had its first setup phase run.
        return new AdultsMenu(resourceProvider, new EmptyAdultMenuItemProvider(), bundle);
    }
}
