/*
 * Plays a puzzle game over six terms round by round, solving every piece of each round and
 * recording the listener events. It expects four solved events per round, a change of pieces
 * between rounds and a finish after the second round. Eight solved pieces yield only six distinct
 * learning words, so at least two terms come back as pieces in a later round.
 */
package com.sybeno.tkl.service.bilingualtermpuzzlegame

import com.sybeno.tkl.gameTerms
import com.sybeno.tkl.service.api.puzzle.PuzzleGameListener
import com.sybeno.tkl.service.api.puzzle.PuzzlePiece
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GameTermPuzzleGameTest {

    @Test
    fun `solving all pieces of a round brings the next pieces, solving the last round finishes the game`() {
        val game = GameTermPuzzleGame(gameTerms("a", "b", "c", "d", "e", "f"))
        val events = mutableListOf<String>()
        game.setListener(object : PuzzleGameListener {
            override fun onPiecesChanged() { events += "next" }
            override fun onPieceSolved(piece: PuzzlePiece) { events += "solved" }
            override fun onGameFinished() { events += "finished" }
        })
        val played = mutableSetOf<String>()

        repeat(2) {
            // Pieces are read again by index in each round, since onPiecesChanged signals that the
            // pieces were replaced.
            val round = (0 until game.numberOfPuzzlePiecesPerRound()).map { game[it] }
            // A new round is expected to hold no solved piece.
            assertTrue(round.none { it.isSolved })
            round.forEach { played += it.learningWord.text; it.solve() }
        }

        val round = List(4) { "solved" }
        // Events expected: four solved, next, four solved, finished; no "next" follows the last
        // round.
        assertEquals(round + "next" + round + "finished", events)
        assertEquals(setOf("a", "b", "c", "d", "e", "f"), played)
    }
}
