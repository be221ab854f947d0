/*
 * Preview widget for the puzzle game. On each draw it sizes the target and the piece to three
 * quarters of the widget and places the target bottom-left and the piece's original spot
 * top-right. It then draws the target with the wood texture through targetShader and resets to the
 * default shader for the piece.
 */
package com.sybeno.tkl.ui.select.game.components;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.sybeno.tkl.ui.puzzle.PuzzlePieceGraphics;

public class PuzzleButton extends Widget {
	private final PuzzlePieceGraphics puzzlePieceGraphics;
	private final Texture woodTexture;
	private final ShaderProgram targetShader;

	public PuzzleButton(PuzzlePieceGraphics puzzlePieceGraphics, Texture woodTexture, ShaderProgram targetShader) {
		this.puzzlePieceGraphics = puzzlePieceGraphics;
		this.woodTexture = woodTexture;
		this.targetShader = targetShader;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// These values are recomputed on every draw, so resizes take effect. Example: a 200 × 100
		// widget at (0, 0) gives a 150 × 75 piece, with the target at (0, 0) and the original at
		// (50, 25).
		float pieceWidth = getWidth() * 0.75f;
		float pieceHeight = getHeight() * 0.75f;
		puzzlePieceGraphics.setTargetSize(pieceWidth, pieceHeight);
		puzzlePieceGraphics.setTargetLocation(getX(), getY());
		puzzlePieceGraphics.setOriginalSize(pieceWidth, pieceHeight);
		puzzlePieceGraphics.setOriginalLocation(getRight() - pieceWidth, getTop() - pieceHeight);
		puzzlePieceGraphics.target.setAlpha(parentAlpha);

		batch.setShader(targetShader);
		puzzlePieceGraphics.draw(woodTexture, batch, targetShader);
		batch.setShader(null);
		puzzlePieceGraphics.piece.draw(batch, parentAlpha);
	}
}
