/*
 * An IconTextButton whose up background is replaced by a repeating dotted nine-patch. The new
 * drawable is written into the passed style object itself, after the superclass has built the
 * button from it.
 */
package com.sybeno.tkl.ui.commons;

import com.sybeno.tkl.ui.assets.ResourceProvider;

public class DottedIconTextButton extends IconTextButton {

    private ResourceProvider resourceProvider;

    public DottedIconTextButton(String text, IconTextButtonStyle buttonStyle, ButtonLayout buttonLayout, float spacing, ResourceProvider resourceProvider) {
        super(text, buttonStyle, buttonLayout, spacing);
        this.resourceProvider = resourceProvider;

        buttonStyle.up = resourceProvider.getRepeatingNinepatchDrawable("tkl-ui/button-dotted.9.png");
    }
}
