/*
 * Callbacks a puzzle game raises when its pieces change, when a piece is solved, and when it
 * finishes.
 */
package com.sybeno.tkl.service.api.puzzle

interface PuzzleGameListener {
    fun onPiecesChanged()

    fun onPieceSolved(piece: PuzzlePiece)

    fun onGameFinished()
}
