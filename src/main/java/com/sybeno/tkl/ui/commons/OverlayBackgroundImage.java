/*
 * A parent-filling Image made from the one-texel white texture and tinted with the provider's
 * overlay color.
 */
package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sybeno.tkl.ui.assets.ResourceProvider;

public class OverlayBackgroundImage extends Image {

    private ResourceProvider resourceProvider;

    public OverlayBackgroundImage(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
        setDrawable(resourceProvider.getDrawable("tkl-ui/white_texel.png"));
        setFillParent(true);
        setColor(this.resourceProvider.getColor("tkl-ui/overlay"));
    }
}
