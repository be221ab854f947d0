/*
 * Creates a new PuzzleGame from a given set of game terms.
 */
package com.sybeno.tkl.service.api.puzzle

import com.sybeno.tkl.service.api.GameTerms

interface PuzzleGameFactory {
    fun newGame(terms: GameTerms): PuzzleGame
}
