/*
 * Callbacks the memory game controller uses to drive its display: showing and hiding cards,
 * removing them, reporting matches and the end of the game, and blocking input. MemoryGameScreen
 * implements them, and each int argument is a board position.
 */
package com.sybeno.tkl.ui.memory;

import com.sybeno.tkl.service.api.domain.memory.Pair;
import com.sybeno.tkl.service.api.memory.MemoryGameState;

public interface MemoryGameView {
    void firstCardOfTurnFaceUp(int pictureNumber);

    void faceDownCards(int... pictureNumbers);

    void removeCard(int position);

    void setGameState(MemoryGameState gameState);

    void matchFound(Pair pair, int position1, int position2);

    void nonMatchFound(int firstPictureNumber, int secondPictureNumber);

    void allPairsFound(int numberOfAttempts);

    void disableInteraction();

    void enableInteraction();
}
