/*
 * Base for the view updates queued by MemoryGameController. Each command copies the game state
 * when it is built, so a delayed execute() shows the state at that event.
 */
package com.sybeno.tkl.ui.memory;

import com.sybeno.tkl.service.api.memory.MemoryGame;
import com.sybeno.tkl.service.api.memory.MemoryGameState;
import com.sybeno.tkl.standard.library.Preconditions;

abstract class GameCommand {

    private final MemoryGameState gameState;

    protected GameCommand(MemoryGame game) {
        gameState = game.createSnapshot();
        Preconditions.checkNotNull(gameState);
    }

    protected MemoryGameState getGameState() {
        return gameState;
    }

    public abstract void execute();
}
