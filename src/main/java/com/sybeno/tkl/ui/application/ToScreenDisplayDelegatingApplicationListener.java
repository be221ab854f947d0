/*
 * Forwards libGDX application lifecycle callbacks to a ScreenDisplay: resize, render, pause,
 * resume and dispose pass straight through, with their arguments unchanged.
 */
package com.sybeno.tkl.ui.application;

import com.badlogic.gdx.ApplicationListener;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

public class ToScreenDisplayDelegatingApplicationListener implements ApplicationListener{

    private ScreenDisplay screenDisplay;

    public ToScreenDisplayDelegatingApplicationListener(ScreenDisplay screenDisplay) {
        this.screenDisplay = screenDisplay;
    }

    @Override
    public void create() {
        // create always throws, so this listener can only be attached where create is never
        // invoked on it.
        throw new UnsupportedOperationException("The screen display is not interested in the creation event.");
    }

    @Override
    public void resize(int width, int height) {
        screenDisplay.resize(width, height);
    }

    @Override
    public void render() {
        screenDisplay.render();
    }

    @Override
    public void pause() {
        screenDisplay.pause();
    }

    @Override
    public void resume() {
        screenDisplay.resume();
    }

    @Override
    public void dispose() {
        screenDisplay.dispose();
    }
}
