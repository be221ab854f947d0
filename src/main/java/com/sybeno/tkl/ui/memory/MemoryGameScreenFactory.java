/*
 * Declares how a memory game screen is built from per-game parameters.
 */
package com.sybeno.tkl.ui.memory;

public interface MemoryGameScreenFactory {
    MemoryGameScreen create(MemoryGameScreenParameters parameters);
}
