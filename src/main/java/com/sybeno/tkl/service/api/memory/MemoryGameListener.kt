/*
 * Callbacks sent by a memory game: the first card of a turn turned up, a match or non-match of two
 * flipped positions, and all pairs found with the attempt count.
 */
package com.sybeno.tkl.service.api.memory

import com.sybeno.tkl.service.api.domain.memory.Pair

interface MemoryGameListener {
    fun notifyFirstCardOfTurnFacingUp(position: Int)
    fun notifyMatchFound(pair: Pair, firstFlippedCardPosition: Int, secondFlippedCardPosition: Int)
    fun notifyNonMatchFound(firstFlippedCardPosition: Int, secondFlippedCardPosition: Int)
    fun notifyAllPairsFound(numberOfAttempts : Int)
}
