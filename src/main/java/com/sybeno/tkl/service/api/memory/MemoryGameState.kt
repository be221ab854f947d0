/*
 * Read-only view of a card layout: the card count and the card at each position.
 */
package com.sybeno.tkl.service.api.memory

import com.sybeno.tkl.service.api.domain.memory.MemoryCard

interface MemoryGameState {

    val numberOfCards: Int

    fun getCard(position: Int): MemoryCard
}
