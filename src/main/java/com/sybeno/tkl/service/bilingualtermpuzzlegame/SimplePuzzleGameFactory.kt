/*
 * Builds a puzzle game over all the given terms, and each call shuffles a new game of its own.
 */
package com.sybeno.tkl.service.bilingualtermpuzzlegame

import com.sybeno.tkl.service.api.GameTerms
import com.sybeno.tkl.service.api.puzzle.PuzzleGame
import com.sybeno.tkl.service.api.puzzle.PuzzleGameFactory

class SimplePuzzleGameFactory : PuzzleGameFactory {

    override fun newGame(terms: GameTerms): PuzzleGame {
        return GameTermPuzzleGame(terms)
    }

}
