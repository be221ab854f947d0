/*
 * A game phase: createNextState chooses the state after a click, and the state being left then
 * dispatches that click's events.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

interface BilingualTermMemoryGameState {

    fun createNextState(cardSelectedPosition: Int): BilingualTermMemoryGameState

    fun dispatchStateTransitionEvents(newState: BilingualTermMemoryGameState, position: Int)

}
