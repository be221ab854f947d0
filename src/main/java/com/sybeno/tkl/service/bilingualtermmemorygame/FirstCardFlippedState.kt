/*
 * Phase with one card face up at firstFlippedCardPosition. Clicking that position again keeps this
 * state and fires nothing; any other position returns to IdleState, and dispatch then compares the
 * two cards. A match is counted, reported and both slots removed before the all-pairs check runs,
 * while a miss is only counted and reported.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

class FirstCardFlippedState(private val owner: BilingualTermMemoryGame, private val firstFlippedCardPosition: Int) : BilingualTermMemoryGameState {

    private fun clickedOnDifferentCard(position: Int) {
        if (owner.areCardsOfTheSamePair(firstFlippedCardPosition, position)) {
            match(position)
        } else {
            nonMatch(position)
        }
    }

    private fun match(secondFlippedCardPosition: Int) {
        // Notifying before removal matters because the match notice reads the term from the first
        // slot.
        owner.registerMatchAndNotifyListener(firstFlippedCardPosition, secondFlippedCardPosition)
        owner.removeCardFromPlayingField(firstFlippedCardPosition)
        owner.removeCardFromPlayingField(secondFlippedCardPosition)
        owner.notifyListenerOfAllPairsFoundIfAllPairsFound()
    }

    private fun nonMatch(secondFlippedCardPosition: Int) {
        owner.notifyListenerOfNonMatch(firstFlippedCardPosition, secondFlippedCardPosition)
    }

    override fun createNextState(cardSelectedPosition: Int): BilingualTermMemoryGameState {
        return if (cardSelectedPosition == firstFlippedCardPosition) this else IdleState(owner)
    }

    override fun dispatchStateTransitionEvents(newState: BilingualTermMemoryGameState, position: Int) {
        if (position != firstFlippedCardPosition) {
            clickedOnDifferentCard(position)
        }
    }
}
