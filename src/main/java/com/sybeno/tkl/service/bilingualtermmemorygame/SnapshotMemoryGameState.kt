/*
 * Takes a fixed copy of a memory game's board at construction. It walks every position, wraps each
 * present card in a SnapshotMemoryCard and leaves empty positions as null. getCard then answers
 * from this array, so the state stays as it was when the snapshot was taken.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

import com.sybeno.tkl.service.api.domain.memory.MemoryCard
import com.sybeno.tkl.service.api.memory.MemoryGame
import com.sybeno.tkl.service.api.memory.MemoryGameState

class SnapshotMemoryGameState(game: MemoryGame) : MemoryGameState {

    private val memoryCards: Array<MemoryCard?>
    override val numberOfCards: Int

    init {
        memoryCards = arrayOfNulls<MemoryCard>(game.numberOfCards)
        val numberOfCards = game.numberOfCards

        for (i in 0 until numberOfCards) {
            if (game.hasCardOnPosition(i)) {
                val card = game.getCard(i)
                memoryCards[i] = SnapshotMemoryCard(card)
            }
        }

        // Always equals the game's card count at construction, because the array was sized from
        // it.
        this.numberOfCards = memoryCards.size
    }

    override fun getCard(position: Int): MemoryCard {
        // An empty position throws instead of returning null.
        if (memoryCards[position] == null) {
            throw IllegalArgumentException("Snapshot contains no card at position: $position")
        }
        return memoryCards[position]!!
    }
}
