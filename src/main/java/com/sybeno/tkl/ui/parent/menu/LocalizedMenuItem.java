/*
 * Menu item base class whose label is resolved once from the bundle and whose icon name is stored
 * as given. Subclasses supply onclick.
 */
package com.sybeno.tkl.ui.parent.menu;

import com.badlogic.gdx.utils.I18NBundle;

abstract class LocalizedMenuItem implements MenuItem {
    private final String iconResourceName;
    private final String label;

    LocalizedMenuItem(I18NBundle bundle, String localizationKey, String iconResourceName) {
        this.iconResourceName = iconResourceName;
        // Prefixes the key, e.g. "rate.app" becomes "menu.item.rate.app", and looks it up once at
        // construction.
        label = bundle.get("menu.item." + localizationKey);
    }

    @Override
    public String label() {
        return label;
    }

    @Override
    public String iconResourceName() {
        return iconResourceName;
    }
}
