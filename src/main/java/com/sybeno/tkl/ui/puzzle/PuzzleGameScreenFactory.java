/*
 * Creates a ready puzzle screen for one game, category and completion listener.
 */
package com.sybeno.tkl.ui.puzzle;

import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.puzzle.PuzzleGame;

public interface PuzzleGameScreenFactory {
    PuzzleGameScreen create(PuzzleGameScreenListener listener, PuzzleGame game, Category category);
}
