/*
 * An ImageButton that can carry an extra picture: when a drawable is given, it is wrapped in an
 * Image that fills the button and is drawn after the button's own parts.
 */
package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public final class CategoryCloud extends ImageButton {

    public CategoryCloud(ImageButtonStyle style, Drawable image) {
        super(style);
        if(image != null) {
            Image image2d = new Image(image);
            image2d.setFillParent(true);
            this.addActor(image2d);
        }
    }

}
