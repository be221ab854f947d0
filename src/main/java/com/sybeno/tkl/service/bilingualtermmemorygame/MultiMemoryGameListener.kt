/*
 * Fans each memory game event out to every registered delegatee, so one game can report to several
 * listeners at once. Delegatees are called in the order they were added. A listener added twice
 * gets each event twice. With no delegatees, every notification does nothing.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

import com.sybeno.tkl.service.api.domain.memory.Pair
import com.sybeno.tkl.service.api.memory.MemoryGameListener

class MultiMemoryGameListener : MemoryGameListener {

    private val delegatees = ArrayList<MemoryGameListener>()

    /**
     * There is no way to remove a delegatee, so once added it gets every later event.
     */
    fun addDelegatee(delegatee: MemoryGameListener) {
        delegatees.add(delegatee)
    }

    override fun notifyFirstCardOfTurnFacingUp(position: Int) {
        for (l in delegatees) {
            l.notifyFirstCardOfTurnFacingUp(position)
        }
    }

    override fun notifyMatchFound(pair: Pair, firstFlippedCardPosition: Int, secondFlippedCardPosition: Int) {
        for (l in delegatees) {
            l.notifyMatchFound(pair, firstFlippedCardPosition, secondFlippedCardPosition)
        }
    }

    override fun notifyNonMatchFound(firstFlippedCardPosition: Int, secondFlippedCardPosition: Int) {
        for (l in delegatees) {
            l.notifyNonMatchFound(firstFlippedCardPosition, secondFlippedCardPosition)
        }
    }

    override fun notifyAllPairsFound(numberOfAttempts: Int) {
        for (l in delegatees) {
            l.notifyAllPairsFound(numberOfAttempts)
        }
    }

}
