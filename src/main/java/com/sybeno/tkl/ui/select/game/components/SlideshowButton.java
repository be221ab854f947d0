/*
 * Preview widget for the slideshow game: one image inside a slideshow frame, padded by 10% of the
 * widget's width. setCategoryImage swaps its picture in place.
 */
package com.sybeno.tkl.ui.select.game.components;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Scaling;
import com.sybeno.tkl.ui.assets.ResourceProvider;

public class SlideshowButton extends Table {
	private final Image categoryImage;

	public SlideshowButton(ResourceProvider resourceProvider) {
		setBackground(resourceProvider.getDrawable("game-selection/slideshow-frame"));
		// The image starts with no drawable, so nothing shows inside the frame until
		// setCategoryImage runs.
		categoryImage = new Image(null, Scaling.fit);
		add(categoryImage).grow().pad(Value.percentWidth(0.1f, this));
	}

	public void setCategoryImage(Drawable image) {
		categoryImage.setDrawable(image);
	}
}
