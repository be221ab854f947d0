/*
 * Creates AdultsMenu instances from a ResourceProvider and an item provider, using the text bundle
 * from the NativeLanguageRepository. The bundle is fetched on every create call, so a menu built
 * after a language change uses the current bundle.
 */
package com.sybeno.tkl.ui.parent.menu;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;

public class AdultsMenuFactoryImpl implements AdultsMenuFactory {

    private ResourceProvider resourceProvider;
    private AdultMenuItemProvider menuItemProvider;
    private NativeLanguageRepository nativeLanguageRepository;

    public AdultsMenuFactoryImpl(ResourceProvider resourceProvider, AdultMenuItemProvider menuItemProvider,
                                 NativeLanguageRepository nativeLanguageRepository) {
        this.resourceProvider = resourceProvider;
        this.menuItemProvider = menuItemProvider;
        this.nativeLanguageRepository = nativeLanguageRepository;
    }

    @Override
    public AdultsMenu create(float worldWidth, float worldHeight, AdultsMenu.MenuListener menuListener) {
        AdultsMenu adultsMenu = new AdultsMenu(resourceProvider, menuItemProvider, nativeLanguageRepository.getBundle());
        // Runs only the first setup phase; the widgets are built later, when initialize() is
        // called.
        adultsMenu.initialize(worldWidth, worldHeight, menuListener);
        return adultsMenu;
    }
}
