/*
 * Base table for parent screens. It fills its parent and gives every cell a subclass adds a width
 * of 1800 and a bottom pad of 60, unless that cell overrides them.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.sybeno.tkl.ui.category.components.RepeatingNinepatchDrawable;

public abstract class ParentContent extends Table {

	public static void applyRepeatingNinePatchToButton(final Button button, final RepeatingNinepatchDrawable up) {
		// Copies the style, so changing the up drawable affects only this button.
		final Button.ButtonStyle buttonStyle = new Button.ButtonStyle(button.getStyle());
		buttonStyle.up = up;
		button.setStyle(buttonStyle);
	}

	public ParentContent() {
		setFillParent(true);
		defaults().width(1800f).padBottom(60f);
	}

	abstract void onStopClicked();

}
