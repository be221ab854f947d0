/*
 * A puzzle piece for one term that holds the term's image and learning word, plus a solved flag
 * that only reset and solve change.
 */
package com.sybeno.tkl.service.bilingualtermpuzzlegame

import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.service.api.domain.GameWord
import com.sybeno.tkl.service.api.puzzle.PuzzleGame
import com.sybeno.tkl.service.api.puzzle.PuzzlePiece

class GameTermPuzzlePiece(private var game: PuzzleGame, private var term: GameTerm) : PuzzlePiece {

    override val imageResourceName: String

    override val learningWord: GameWord

    override var isSolved = false
        private set

    init {
        this.imageResourceName = term.imageResourceName
        this.learningWord = term.learningWord
    }

    override fun reset() {
        isSolved = false
    }

    override fun solve() {
        // This guard means the game is notified only on the first solve after each reset, so one
        // piece never advances a round twice.
        if (!isSolved) {
            isSolved = true
            game.onPieceSolved(this)
        }
    }
}
