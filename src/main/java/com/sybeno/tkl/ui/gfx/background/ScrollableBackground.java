/*
 * Background drawn into a batch at a scroll offset set beforehand.
 */
package com.sybeno.tkl.ui.gfx.background;

import com.badlogic.gdx.graphics.g2d.Batch;

public interface ScrollableBackground {

	void setScroll(float scrollX, float scrollY);

	void draw(Batch batch);
}
