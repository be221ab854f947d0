/*
 * Creates PuzzleButtons. The named image resource becomes a sprite, which
 * puzzlePieceGraphicsFactory wraps as piece graphics. Every button shares the injected
 * targetShader and takes wood.png from the ResourceProvider as its texture. Nothing is cached, so
 * each call goes to the ResourceProvider again.
 */
package com.sybeno.tkl.ui.select.game.components;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.puzzle.PuzzlePieceGraphics;
import com.sybeno.tkl.ui.puzzle.PuzzlePieceGraphicsFactory;

public class PuzzleButtonFactoryImpl implements PuzzleButtonFactory {
	private final ResourceProvider resourceProvider;
	private final ShaderProgram targetShader;
	private final PuzzlePieceGraphicsFactory puzzlePieceGraphicsFactory;

	public PuzzleButtonFactoryImpl(ResourceProvider resourceProvider, ShaderProgram targetShader, PuzzlePieceGraphicsFactory puzzlePieceGraphicsFactory) {
		this.resourceProvider = resourceProvider;
		this.targetShader = targetShader;
		this.puzzlePieceGraphicsFactory = puzzlePieceGraphicsFactory;
	}

	@Override
	public PuzzleButton create(String imageResourceName) {
		PuzzlePieceGraphics puzzlePieceGraphics = puzzlePieceGraphicsFactory.create(null, resourceProvider.createSprite(imageResourceName));
		return new PuzzleButton(puzzlePieceGraphics, resourceProvider.getTexture("wood.png"), targetShader);
	}
}
