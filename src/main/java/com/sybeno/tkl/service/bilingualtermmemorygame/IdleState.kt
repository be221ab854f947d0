/*
 * Phase with no card face up: any click moves to FirstCardFlippedState for that position, and
 * leaving here reports that card as the turn's first.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

class IdleState(private val owner: BilingualTermMemoryGame) : BilingualTermMemoryGameState {

    override fun createNextState(cardSelectedPosition: Int): BilingualTermMemoryGameState {
        return FirstCardFlippedState(owner, cardSelectedPosition)
    }

    override fun dispatchStateTransitionEvents(newState: BilingualTermMemoryGameState, position: Int) {
        owner.faceUpFirstCardOfTurnAndNotifyListener(position)
    }
}
