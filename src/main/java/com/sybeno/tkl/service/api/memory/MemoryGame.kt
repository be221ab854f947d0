/*
 * A memory game adds several things to the readable card state: click handling by position,
 * listener registration, snapshots of its state, sound resource names and the game words it uses.
 */
package com.sybeno.tkl.service.api.memory

import com.sybeno.tkl.service.api.domain.GameWord

interface MemoryGame : MemoryGameState {

    fun getSoundResourceNames(): Set<String>

    fun registerListener(listener: MemoryGameListener)

    fun clickedOnCard(position: Int)

    fun createSnapshot(): MemoryGameState

    fun getAllGameWords(): Collection<GameWord>

    fun hasCardOnPosition(position: Int): Boolean
}
