/*
 * Checks PuzzlePieceGraphics with the first piece of a four-term game. The piece starts at (2000,
 * 100) with size 100, and its place is at (300, 500) with size 200. It is dropped once far from
 * its place and once close to it.
 */
package com.sybeno.tkl.ui.puzzle

import com.badlogic.gdx.graphics.g2d.Sprite
import com.badlogic.gdx.math.Vector2
import com.sybeno.tkl.gameTerms
import com.sybeno.tkl.service.api.puzzle.PuzzleGameListener
import com.sybeno.tkl.service.api.puzzle.PuzzlePiece
import com.sybeno.tkl.service.bilingualtermpuzzlegame.GameTermPuzzleGame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PuzzlePieceGraphicsTest {

    @Test
    fun `a piece dropped near its place is solved and snaps into it, dropped elsewhere it goes back unsolved`() {
        val game = GameTermPuzzleGame(gameTerms("a", "b", "c", "d"))
        // The game gets a listener that ignores its events.
        game.setListener(object : PuzzleGameListener {
            override fun onPiecesChanged() {}
            override fun onPieceSolved(piece: PuzzlePiece) {}
            override fun onGameFinished() {}
        })
        val piece = PuzzlePieceGraphics(null, game[0], Sprite()).apply {
            setOriginalSize(100f, 100f)
            setOriginalLocation(2000f, 100f)
            setTargetSize(200f, 200f)
            setTargetLocation(300f, 500f)
        }
        // Drags from the origin to the drop point and lets go, then gives ten updates of 0.1 s,
        // one second in all, for the piece to move.
        fun dropAt(x: Float, y: Float) {
            piece.dragStart(Vector2())
            piece.drag(Vector2(x, y))
            piece.dragStop(Vector2(x, y))
            repeat(10) { piece.update(0.1f) }
        }

        // Here the piece is 700 units off its place in x, and it goes back to its start and its
        // original size.
        dropAt(1000f, 500f)
        assertFalse(piece.puzzlePiece.isSolved)
        assertEquals(listOf(2000f, 100f, 100f), listOf(piece.piece.x, piece.piece.y, piece.piece.width))
        assertTrue(piece.isDraggable)

        // Here the piece is only 50 units off in x and in y: it is solved, takes its place and
        // size, and can no longer be dragged.
        dropAt(350f, 450f)
        assertTrue(piece.puzzlePiece.isSolved)
        assertEquals(listOf(300f, 500f, 200f), listOf(piece.piece.x, piece.piece.y, piece.piece.width))
        assertFalse(piece.isDraggable)
    }
}
