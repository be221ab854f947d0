/*
 * Builds PuzzlePieceGraphics for each piece and hands every instance the same GL20 context, given
 * once to the constructor; the graphics later use it to reset the active texture unit while
 * drawing.
 */
package com.sybeno.tkl.ui.puzzle;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.sybeno.tkl.service.api.puzzle.PuzzlePiece;

public class PuzzlePieceGraphicsFactoryImpl implements PuzzlePieceGraphicsFactory  {

    private GL20 openglContext;

    public PuzzlePieceGraphicsFactoryImpl(GL20 openglContext) {
        this.openglContext = openglContext;
    }

    @Override
    public PuzzlePieceGraphics create(PuzzlePiece puzzlePiece, Sprite puzzlePieceSprite) {
        return new PuzzlePieceGraphics(openglContext, puzzlePiece, puzzlePieceSprite);
    }
}
