/*
 * Holds a list of sprites and one scroll offset; setScroll only stores the offset, and draw paints
 * each sprite in insertion order, shifted by that offset times the sprite's own z. A z of 0 keeps
 * a sprite fixed, while a z of 1 moves it fully with the scroll.
 */
package com.sybeno.tkl.ui.gfx.background;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public class ParallaxBackground implements ScrollableBackground {

	public static class ParallaxSprite {

		private TextureRegion region;
		private float width;
		private float height;
		private Color color;
		private float x;
		private float y;
		private float z;

		public ParallaxSprite(TextureRegion region, Color color, float x, float y, float z, float width, float height) {
			this.region = region;
			this.width = width;
			this.height = height;
			this.color = color;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public void draw(Batch batch, float scrollX, float scrollY) {
			batch.setColor(color);
			// With x 500, z 0.1 and scrollX 1000 the sprite lands at 500 + 1000 * 0.1 = 600.
			batch.draw(region, x + scrollX * z, y + scrollY * z, width, height);
		}

	}

	private Array<ParallaxSprite> sprites;

	private float scrollX;

	private float scrollY;

	public ParallaxBackground() {
		this.sprites = new Array<ParallaxSprite>();
		this.scrollX = 0.0f;
		this.scrollY = 0.0f;
	}

	@Override
	public void setScroll(float newScrollX, float newScrollY) {
		this.scrollX = newScrollX;
		this.scrollY = newScrollY;
	}

	@Override
	public void draw(Batch batch) {
		// Copies the tint because every sprite overwrites the batch color; restoring it afterwards
		// keeps later draws from inheriting the last sprite's tint.
		Color old = new Color(batch.getColor());
		for (ParallaxSprite sprite : sprites) {
			sprite.draw(batch, scrollX, scrollY);
		}
		batch.setColor(old);
	}

	public void add(TextureRegion region, Color color, float x, float y, float z, float width, float height) {
		sprites.add(new ParallaxSprite(region, color, x, y, z, width, height));
	}
}
