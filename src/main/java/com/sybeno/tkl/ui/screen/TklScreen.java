package com.sybeno.tkl.ui.screen;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;

public interface TklScreen extends Screen {
    /**
     * @throws IllegalStateException if this screen is not using Scene2D
     */
    Group getRootGroup();

    Color getBackgroundColor();

    boolean hasFinishedLoading();

    /**
     * When true, background music is paused while this screen is shown, if the user has music
     * enabled.
     */
    boolean isMusicless();

    void load();

    void unload();

}
