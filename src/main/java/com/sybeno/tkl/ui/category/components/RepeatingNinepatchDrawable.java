/*
 * Draws a nine-region frame from an atlas region, where the corners keep their size and the edges
 * and centre are tiled to fill the requested area. The constructor reads the split widths and then
 * cuts the region into nine sub-regions once, so draw only positions them.
 */
package com.sybeno.tkl.ui.category.components;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

/**
 * A Drawable that draws a nine patch whose edges and center are repeated instead of stretched. If no ninepatch settings
 * are found in the texture region, it will cause errors.
 */
public class RepeatingNinepatchDrawable extends BaseDrawable {
	private TextureAtlas.AtlasRegion region;
	private TextureRegionDrawable topLeftDrawable;
	private TiledDrawable topCenterDrawable;
	private TextureRegionDrawable topRightDrawable;
	private TiledDrawable middleLeftDrawable;
	private TiledDrawable middleCenterDrawable;
	private TiledDrawable middleRightDrawable;
	private TextureRegionDrawable bottomLeftDrawable;
	private TiledDrawable bottomCenterDrawable;
	private TextureRegionDrawable bottomRightDrawable;
	private int left;
	private int right;
	private int top;
	private int bottom;

	public RepeatingNinepatchDrawable(TextureRegion region) {
		// Requires an atlas region, since any other TextureRegion throws ClassCastException here.
		this.region = (TextureAtlas.AtlasRegion) region;
		initDimensions();
		initDrawables();
	}

	private void initDimensions() {
		// Split values are read in the order left, right, top, bottom, as widths in pixels from
		// each edge of the region.
		int[] splits = region.findValue("split");

		left = splits[0];
		right = splits[1];
		top = splits[2];
		bottom = splits[3];
	}

	private void initDrawables() {
		// The middle size is what the split borders leave: a 64-pixel-wide region with left 10 and
		// right 12 has a 42-pixel middle column.
		int middleWidth = region.getRegionWidth() - left - right;
		// Sub-regions measure y downward from the region's top, so the top row is cut at y 0 and
		// the bottom row at top + middleHeight.
		int middleHeight = region.getRegionHeight() - top - bottom;

		// Top row
		topLeftDrawable = new TextureRegionDrawable(new TextureRegion(region, 0, 0, left, top));
		topCenterDrawable = new TiledDrawable(new TextureRegion(region, left, 0, middleWidth, top));
		topRightDrawable = new TextureRegionDrawable(new TextureRegion(region, left + middleWidth, 0, right, top));

		// Middle row
		middleLeftDrawable = new TiledDrawable(new TextureRegion(region, 0, top, left, middleHeight));
		middleCenterDrawable = new TiledDrawable(new TextureRegion(region, left, top, middleWidth, middleHeight));
		middleRightDrawable = new TiledDrawable(new TextureRegion(region, left + middleWidth, top, right, middleHeight));

		// Bottom row
		bottomLeftDrawable = new TextureRegionDrawable(new TextureRegion(region, 0, top + middleHeight, left, bottom));
		bottomCenterDrawable = new TiledDrawable(new TextureRegion(region, left, top + middleHeight, middleWidth, bottom));
		bottomRightDrawable = new TextureRegionDrawable(new TextureRegion(region, left + middleWidth, top + middleHeight, right, bottom));
	}

	@Override
	public void draw(Batch batch, float x, float y, float width, float height) {
		// Only the middle column and row grow with the target: drawing 100 wide with left 10 and
		// right 12 tiles the centre across 78 units.
		float middleWidth = width - left - right;
		// Drawing y grows upward, so the top row goes at y + bottom + middleHeight, the reverse of
		// the order used when cutting.
		float middleHeight = height - top - bottom;

		// Top row
		topLeftDrawable.draw(batch, x, y + bottom + middleHeight, left, top);
		topCenterDrawable.draw(batch, x + left, y + bottom + middleHeight, middleWidth, top);
		topRightDrawable.draw(batch, x + left + middleWidth, y + bottom + middleHeight, right, top);

		// Middle row
		middleLeftDrawable.draw(batch, x, y + bottom, left, middleHeight);
		middleCenterDrawable.draw(batch, x + left, y + bottom, middleWidth, middleHeight);
		middleRightDrawable.draw(batch, x + left + middleWidth, y + bottom, right, middleHeight);

		// Bottom row
		bottomLeftDrawable.draw(batch, x, y, left, bottom);
		bottomCenterDrawable.draw(batch, x + left, y, middleWidth, bottom);
		bottomRightDrawable.draw(batch, x + left + middleWidth, y, right, bottom);
	}
}
