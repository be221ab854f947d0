/*
 * Grades a finished memory game on a scale from 0 to 4 by comparing the number of moves with the
 * number of pairs.
 */
package com.sybeno.tkl.service.memorygame.memorygamescore

import com.sybeno.tkl.service.api.memory.MemoryGameScoreCalculator

class MovesVersusSetsMemoryGameScoreCalculator : MemoryGameScoreCalculator {
    override fun calculate(numberOfPairs: Int, numberOfMoves: Int): Int {
        val score: Int
        // The branches are checked in order and the first match wins; with 6 pairs, fewer than 6
        // moves gives 0, exactly 6 gives 4, up to 9 gives 3, up to 12 gives 2, and more gives 1.
        when {
            numberOfMoves < getPerfectScore(numberOfPairs) -> score = CHEATER_SCORE_VALUE
            numberOfMoves == getPerfectScore(numberOfPairs) -> score = PERFECT_SCORE_VALUE
            numberOfMoves <= getHighScore(numberOfPairs) -> score = HIGH_SCORE_VALUE
            numberOfMoves <= getMediumScore(numberOfPairs) -> score = MEDIUM_SCORE_VALUE
            else -> score = LOW_SCORE_VALUE
        }
        return score
    }

    private fun getHighScore(numberOfSets: Int): Int {
        // Integer division rounds down, so 5 pairs gives 10 - 2 = 8.
        return numberOfSets * 2 - (numberOfSets / 2)
    }

    private fun getMediumScore(numberOfSets: Int): Int {
        return numberOfSets * 2
    }

    private fun getPerfectScore(numberOfSets: Int): Int {
        return numberOfSets
    }

    companion object {
        private val CHEATER_SCORE_VALUE = 0
        private var PERFECT_SCORE_VALUE = 4
        private var HIGH_SCORE_VALUE = 3
        private var MEDIUM_SCORE_VALUE = 2
        private var LOW_SCORE_VALUE = 1
    }
}
