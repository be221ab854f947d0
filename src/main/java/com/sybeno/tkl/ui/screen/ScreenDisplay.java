/*
 * Declares the lifecycle, render and resize calls for a display that holds one current TklScreen,
 * plus switching it.
 */
package com.sybeno.tkl.ui.screen;

import com.badlogic.gdx.graphics.Color;

public interface ScreenDisplay {

    void dispose();
    void pause();
    void resume();
    void render();
    void resize(int width, int height);

    TklScreen getScreen();
    Color getBackgroundColor();

    void switchToNewScreen(TklScreen newScreen);
}
