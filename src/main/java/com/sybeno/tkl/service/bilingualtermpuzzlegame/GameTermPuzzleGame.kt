/*
 * Plays a puzzle over a shuffled list with one piece per term, shown in rounds. get(i) exposes a
 * window of pieces that starts at offset. Each piece calls onPieceSolved when solved. Once every
 * piece in the window is solved, the window either moves on with its pieces reset or the game
 * ends. The listener must be set before any piece is solved.
 */
package com.sybeno.tkl.service.bilingualtermpuzzlegame

import com.badlogic.gdx.utils.Array
import com.sybeno.tkl.service.api.GameTerms
import com.sybeno.tkl.service.api.puzzle.PuzzleGame
import com.sybeno.tkl.service.api.puzzle.PuzzleGameListener
import com.sybeno.tkl.service.api.puzzle.PuzzlePiece

class GameTermPuzzleGame(terms: GameTerms) : PuzzleGame {

    companion object {
        private var NUMBER_OF_PUZZLE_PIECES_PER_ROUND = 4
    }

    override val allTerms: GameTerms
    private val pieces = Array<PuzzlePiece>()
    private val numberOfPuzzlePiecesPerRound: Int
    private var listener: PuzzleGameListener? = null
    private var offset = 0

    init {
        for (term in terms) {
            pieces.add(GameTermPuzzlePiece(this, term))
        }
        pieces.shuffle()
        // Caps the round size at the number of pieces, so with 3 terms each round has 3 pieces,
        // and with no terms it is 0.
        this.numberOfPuzzlePiecesPerRound = Math.min(NUMBER_OF_PUZZLE_PIECES_PER_ROUND, pieces.size)
        this.allTerms = terms
    }

    override fun setListener(listener: PuzzleGameListener) {
        this.listener = listener
    }

    override fun numberOfPuzzlePiecesPerRound(): Int {
        return numberOfPuzzlePiecesPerRound
    }

    override fun get(index: Int): PuzzlePiece {
        if (index < 0 || index >= numberOfPuzzlePiecesPerRound) {
            throw IndexOutOfBoundsException("index: " + index + ", numberOfPuzzlePiecesPerRound: " + numberOfPuzzlePiecesPerRound)
        }
        // The modulo wraps the window past the end. With 10 pieces and offset 8, indices 2 and 3
        // return pieces 0 and 1 again.
        return pieces[(offset + index) % pieces.size]
    }

    override fun onPieceSolved(piece: PuzzlePiece) {
        listener!!.onPieceSolved(piece)
        checkAllPiecesSolved()
    }

    private fun checkAllPiecesSolved() {
        for (i in 0 until numberOfPuzzlePiecesPerRound) {
            if (!get(i).isSolved) {
                return
            }
        }
        onCurrentPiecesSolved()
    }

    private fun onCurrentPiecesSolved() {
        // Example with 10 pieces and rounds of 4: offsets go 0, 4, 8, and at offset 8, 8 + 4 >= 10
        // ends the game.
        if (offset + numberOfPuzzlePiecesPerRound >= pieces.size) {
            onAllPiecesSolved()
        } else {
            offset += numberOfPuzzlePiecesPerRound
            for (i in 0 until numberOfPuzzlePiecesPerRound) {
                get(i).reset()
            }
            onNextPieces()
        }
    }

    private fun onAllPiecesSolved() {
        if (listener != null) {
            listener!!.onGameFinished()
        }
    }

    private fun onNextPieces() {
        if (listener != null) {
            listener!!.onPiecesChanged()
        }
    }

}
