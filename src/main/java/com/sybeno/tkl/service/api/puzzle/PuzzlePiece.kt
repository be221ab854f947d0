/*
 * One puzzle piece, tied to an image resource name and a word, whose solved state can be set and
 * reset.
 */
package com.sybeno.tkl.service.api.puzzle

import com.sybeno.tkl.service.api.domain.GameWord

interface PuzzlePiece {
    val imageResourceName: String
    val learningWord: GameWord
    val isSolved: Boolean
    fun reset()
    fun solve()
}
