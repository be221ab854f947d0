/*
 * Builds a fixed parallax scene of tinted hill and tree sprites, each with a position, a scroll
 * factor z and a size; sprites draw in the order added, so earlier layers sit behind later ones.
 */
package com.sybeno.tkl.ui.gfx.background;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class HillTreeBackground extends ParallaxBackground {

	/**
	 * Shared vertical shift for every layer, e.g. the first tree sits at -250 + 590 = 340.
	 */
	private static float OFFSET_Y = -250;

	public HillTreeBackground(TextureRegion hill, TextureRegion tree) {
		Color colorB = new Color(0xe3e4bfFF);
		Color colorC = new Color(0xc2ceadFF);
		Color colorD = new Color(0xadb99cFF);
		
		add(hill, colorB, 200, OFFSET_Y + 200, 0.0f, 3000, 400);
		add(tree, Color.WHITE, 1700, OFFSET_Y + 590, 0.0f, 90, 125);

		add(hill, colorC, -1000, OFFSET_Y + 0, 0.1f, 3000, 500);
		add(tree, Color.WHITE, 500, OFFSET_Y + 490, 0.1f, 180, 251);

		add(hill, colorC, 2000, OFFSET_Y + 0, 0.2f, 2000, 400);
		add(tree, Color.WHITE, 3000, OFFSET_Y + 380, 0.2f, 270, 375);

		add(hill, colorB, -400, OFFSET_Y + 0, 0.3f, 1000, 200);
		add(tree, Color.WHITE, 50, OFFSET_Y + 180, 0.3f, 360, 502);
		
		add(hill, colorD, 1000, OFFSET_Y + 0, 0.3f, 3000, 400);
	}
}
