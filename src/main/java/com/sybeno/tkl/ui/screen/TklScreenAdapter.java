/*
 * Default TklScreen behaviour: a white background, a getRootGroup that throws unless overridden,
 * load and unload that do nothing, and loading that always counts as finished.
 */
package com.sybeno.tkl.ui.screen;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;

public abstract class TklScreenAdapter extends ScreenAdapter implements TklScreen {
    /**
     * Opaque white, in RGBA8888. The field is protected, so subclasses may replace or change it.
     */
    protected Color backgroundColor = new Color(0xffffffff);

    @Override
    public Group getRootGroup() {
        throw new IllegalStateException("This screen does not use scene2d.");
    }

    @Override
    public Color getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * dispose is final and empty; screens release their resources through unload instead.
     */
    @Override
    @Deprecated
    final public void dispose() {}

    @Override
    public boolean hasFinishedLoading() {
        return true;
    }

    @Override
    public void load() {}

    @Override
    public void unload() {}
}
