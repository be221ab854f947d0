/*
 * Wraps scene2d's ScrollPane so that drawing leaves the batch color as it found it: the color is
 * copied before the pane and its content draw, and set back afterwards.
 */
package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

/**
 * ScrollPane that sets the batch color back after drawing.
 */
public class BatchColorRestoringScrollPane extends ScrollPane {

    public BatchColorRestoringScrollPane(Actor widget) {
        super(widget);
    }

    public BatchColorRestoringScrollPane(Actor widget, ScrollPaneStyle style) {
        super(widget, style);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The copy is needed because getColor hands back the batch's own color object, which
        // drawing can change.
        Color batchColor = batch.getColor().cpy();
        super.draw(batch, parentAlpha);
        batch.setColor(batchColor);
    }
}
