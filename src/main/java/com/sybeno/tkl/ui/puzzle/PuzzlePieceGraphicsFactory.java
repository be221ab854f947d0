/*
 * Abstraction for building the graphics wrapper of a puzzle piece from the piece and its sprite.
 */
package com.sybeno.tkl.ui.puzzle;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.sybeno.tkl.service.api.puzzle.PuzzlePiece;

public interface PuzzlePieceGraphicsFactory {

    PuzzlePieceGraphics create(PuzzlePiece puzzlePiece, Sprite puzzlePieceSprite);
}
