/*
 * Preview widget for the quiz game: a columns × rows grid of equal face-up cards spaced by 5% of
 * the widget's width. Each card fits one category image inside a card front padded by 10% of the
 * card's width.
 */
package com.sybeno.tkl.ui.select.game.components;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Scaling;
import com.sybeno.tkl.ui.assets.ResourceProvider;

public class QuizButton extends Table {
	private final ResourceProvider resourceProvider;
	private final int columns;
	private final int rows;

	public QuizButton(ResourceProvider resourceProvider, int columns, int rows) {
		this.resourceProvider = resourceProvider;
		this.columns = columns;
		this.rows = rows;
		defaults().grow().uniform().space(Value.percentWidth(0.05f, this));
	}

	public void setCategoryImages(Drawable[] images) {
		clearChildren();
		// Images are taken row by row and need at least columns × rows entries. A shorter array
		// throws, and extra entries are ignored.
		for (int i = 0; i < columns * rows; i++) {
			if (i > 0 && i % columns == 0) {
				row();
			}
			add(createCard(images[i]));
		}
	}

	private Table createCard(Drawable image) {
		Table card = new Table();
		card.setBackground(resourceProvider.getDrawable("game-selection/card-front"));
		card.add(new Image(image, Scaling.fit)).grow().pad(Value.percentWidth(0.1f, card));
		return card;
	}
}
