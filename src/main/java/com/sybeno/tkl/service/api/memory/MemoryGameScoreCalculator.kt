/*
 * Turns a number of pairs and a number of moves into an integer score.
 */
package com.sybeno.tkl.service.api.memory

interface MemoryGameScoreCalculator {
    fun calculate(numberOfPairs: Int, numberOfMoves: Int): Int
}
