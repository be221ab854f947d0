package com.sybeno.tkl.service.api.puzzle

import com.sybeno.tkl.service.api.domain.GameWord

interface PuzzlePiece {
    fun getImageResourceName(): String
    fun getLearningWord(): GameWord
    fun isSolved(): Boolean
    fun reset()
    fun solve()
}
