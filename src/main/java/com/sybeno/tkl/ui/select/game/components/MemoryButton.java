/*
 * Preview widget for the memory game: a columns × rows grid of equal cells spaced by 5% of the
 * widget's width. The first and last cells show the two category images face up, and all other
 * cells show card backs.
 */
package com.sybeno.tkl.ui.select.game.components;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Scaling;
import com.sybeno.tkl.ui.assets.ResourceProvider;

public class MemoryButton extends Table {
	private final ResourceProvider resourceProvider;
	private final int columns;
	private final int rows;

	public MemoryButton(ResourceProvider resourceProvider, int columns, int rows) {
		this.resourceProvider = resourceProvider;
		this.columns = columns;
		this.rows = rows;
		defaults().grow().uniform().space(Value.percentWidth(0.05f, this));
	}

	public void setCategoryImages(Drawable firstImage, Drawable secondImage) {
		clearChildren();
		// Example: 3 columns by 2 rows give lastIndex 5, a row break before index 3, faces at 0
		// and 5, and backs at 1 to 4. A 1 × 1 grid shows only firstImage.
		int lastIndex = columns * rows - 1;
		for (int i = 0; i <= lastIndex; i++) {
			if (i > 0 && i % columns == 0) {
				row();
			}
			if (i == 0) {
				add(createFaceUpCard(firstImage));
			} else if (i == lastIndex) {
				add(createFaceUpCard(secondImage));
			} else {
				add(new Image(resourceProvider.getDrawable("game-selection/card-back")));
			}
		}
	}

	private Table createFaceUpCard(Drawable image) {
		Table card = new Table();
		card.setBackground(resourceProvider.getDrawable("game-selection/card-front"));
		card.add(new Image(image, Scaling.fit)).grow().pad(Value.percentWidth(0.1f, card));
		return card;
	}
}
