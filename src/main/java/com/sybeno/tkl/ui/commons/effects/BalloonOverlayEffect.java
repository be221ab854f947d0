package com.sybeno.tkl.ui.commons.effects;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * A BalloonOverlayEffect shows balloons rising over the screen, which
 * the user can pop by touching them.
 */
public interface BalloonOverlayEffect extends InputProcessor {

    /**
     * Initializes this balloon overlay effect for the given viewport.
     */
    void init(Viewport viewport);

    /**
     * Updates the balloon overlay effect
     */
    void update(float delta);

    /**
     * Draws the balloon overlay effect
     */
    void draw(Batch batch);
}
