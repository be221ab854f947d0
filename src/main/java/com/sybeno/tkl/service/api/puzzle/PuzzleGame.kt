/*
 * Puzzle game contract: pieces are read by index, a listener is attached, and solved pieces are
 * reported back through onPieceSolved.
 */
package com.sybeno.tkl.service.api.puzzle

import com.sybeno.tkl.service.api.GameTerms

interface PuzzleGame {
    fun setListener(listener: PuzzleGameListener)

    operator fun get(index: Int): PuzzlePiece
    val allTerms: GameTerms

    fun numberOfPuzzlePiecesPerRound(): Int

    fun onPieceSolved(piece: PuzzlePiece)
}
