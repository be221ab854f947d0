/*
 * Menu item that opens a fixed URL through the libGDX net module when clicked. The label comes
 * from the bundle via its base class.
 */
package com.sybeno.tkl.ui.parent.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;

class OpenUrlMenuItem extends LocalizedMenuItem {

    private String url;

    OpenUrlMenuItem(I18NBundle bundle, String localizationKey, String url, String iconResourceName) {
        super(bundle, localizationKey, iconResourceName);
        this.url = url;
    }

    @Override
    public void onclick() {
        Gdx.net.openURI(url);
    }
}
