/*
 * Shared colors built from RGBA8888 ints, so BLUE_GRAY and TRANSPARENT_BLUE_GRAY differ only in
 * alpha. Color is mutable and these instances are shared, and DEFAULT_LOADING_SCREEN_COLOR is the
 * same object as SKY_BLUE.
 */
package com.sybeno.tkl.ui.assets;

import com.badlogic.gdx.graphics.Color;

public class TklColors {

    public static final Color BLUE_GRAY = new Color(0x546a7aff);
    public static final Color TRANSPARENT_BLUE_GRAY = new Color(0x546a7a80);
    public static final Color CLOUD_WHITE = new Color(0xf4f5f3ff);
    public static final Color SKY_BLUE = new Color(0xa3c2dbff);

    public static final Color DEFAULT_LOADING_SCREEN_COLOR = SKY_BLUE;
    public static final Color ACCENT_COLOR = new Color(0xdd6e45ff);
}
