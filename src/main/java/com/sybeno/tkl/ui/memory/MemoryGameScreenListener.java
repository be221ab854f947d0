/*
 * Adds the all-pairs-found callback, with the attempt count, to the game callbacks.
 */
package com.sybeno.tkl.ui.memory;

import com.sybeno.tkl.ui.game.GameScreenListener;

public interface MemoryGameScreenListener extends GameScreenListener {

    void onAllPairsFound(int numberOfAttempts);

}
