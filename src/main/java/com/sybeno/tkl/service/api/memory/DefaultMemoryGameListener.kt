/*
 * Implements every MemoryGameListener method with an empty body, so an open subclass overrides
 * only the notifications it needs.
 */
package com.sybeno.tkl.service.api.memory

import com.sybeno.tkl.service.api.domain.memory.Pair

open class DefaultMemoryGameListener : MemoryGameListener {

    override fun notifyFirstCardOfTurnFacingUp(position: Int) {}
    override fun notifyNonMatchFound(firstFlippedCardPosition: Int, secondFlippedCardPosition: Int) {}
    override fun notifyMatchFound(pair: Pair, firstFlippedCardPosition: Int, secondFlippedCardPosition: Int) {}
    override fun notifyAllPairsFound(numberOfAttempts: Int) {}
}
