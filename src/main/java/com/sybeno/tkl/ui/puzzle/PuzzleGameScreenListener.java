/*
 * Screen listener that is also told when the whole puzzle is finished.
 */
package com.sybeno.tkl.ui.puzzle;

import com.sybeno.tkl.ui.game.GameScreenListener;

public interface PuzzleGameScreenListener extends GameScreenListener {

    void onPuzzleCompleted();

}
