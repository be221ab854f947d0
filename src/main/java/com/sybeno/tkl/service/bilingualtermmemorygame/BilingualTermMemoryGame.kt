/*
 * Runs one bilingual memory game over a fixed, already shuffled list of word cards. Each click
 * goes to clickedOnCard, which asks the current state object for the next state, stores it, and
 * then lets the old state call back into the internal methods here to compare cards, count matches
 * and misses, blank matched slots and notify the listener. gameCards mirrors cards by position,
 * with null marking a found pair, while cards itself stays whole for numberOfCards and the sound
 * and word lookups.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.service.api.domain.GameWord
import com.sybeno.tkl.service.api.domain.memory.MemoryCard
import com.sybeno.tkl.service.api.memory.MemoryGame
import com.sybeno.tkl.service.api.memory.MemoryGameListener
import com.sybeno.tkl.service.api.memory.MemoryGameState

import javax.inject.Provider

class BilingualTermMemoryGame(sameLanguages: Provider<Boolean>, private val cards: List<GameWord>) : MemoryGame {
    /**
     * Holds one slot per entry of cards at the same position; a slot becomes null once its pair is
     * matched, and the list keeps its size so other positions stay valid.
     */
    private val gameCards: MutableList<SpecificLanguageGameMemoryCard?>
    /**
     * Matches plus misses give the turn count passed to notifyAllPairsFound.
     */
    private var numberOfMatches: Int = 0
    private var numberOfNonMatches: Int = 0
    private var state: BilingualTermMemoryGameState = IdleState(this)

    private var listener: MultiMemoryGameListener? = MultiMemoryGameListener()

    override val numberOfCards: Int
        get() = cards.size

    init {
        BilingualTermMemoryGameCardsValidator(sameLanguages).validateCards(cards)
        gameCards = createGameCards()
    }

    override fun getCard(position: Int): MemoryCard {
        return gameCards[position] ?: throw IllegalArgumentException("No card at position: $position")
    }

    override fun registerListener(listener: MemoryGameListener) {
        this.listener!!.addDelegatee(listener)
    }

    override fun clickedOnCard(position: Int) {
        // The state being left dispatches the events of the transition
        val previousState = state
        // Example: from Idle, a click on 3 gives FirstCardFlipped(3) and reports card 3 face up;
        // clicking 3 again keeps that state silently; clicking 5 then returns to Idle while the
        // old state compares 3 and 5.
        val nextState = previousState.createNextState(position)
        state = nextState
        previousState.dispatchStateTransitionEvents(nextState, position)
    }

    override fun createSnapshot(): MemoryGameState = SnapshotMemoryGameState(this)

    /**
     * Positions at or beyond the size, and removed slots, give false; a negative position reaches
     * the list index and throws IndexOutOfBoundsException.
     */
    override fun hasCardOnPosition(position: Int) = position < gameCards.size && gameCards[position] != null

    override fun getSoundResourceNames(): Set<String> {
        val soundResourceNames = hashSetOf<String>()
        // Both cards of a term add the term's sound name, and the set keeps it only once.
        cards.forEach { card: GameWord -> addSoundsOfCardAndItsPair(card, soundResourceNames) }

        return soundResourceNames
    }

    /**
     * Each card adds both words of its own term; since validation gives every term two cards, each
     * word appears twice, for example 12 entries for 6 cards.
     */
    override fun getAllGameWords(): Collection<GameWord> = cards.flatMap { item ->
        listOf(item.term.nativeWord, item.term.learningWord)
    }

    private fun addSoundsOfCardAndItsPair(card: GameWord, soundResourceNames: MutableSet<String>) {
        addSoundsOfCard(card, soundResourceNames)
        addSoundOfPairIfAvailable(card.term, soundResourceNames)
    }

    private fun addSoundsOfCard(card: GameWord, soundResourceNames: MutableSet<String>) {
        soundResourceNames.add(card.spokenTextResourceName)
    }

    private fun addSoundOfPairIfAvailable(pair: GameTerm, soundResourceNames: MutableSet<String>) {
        val soundResourceName: String? = pair.soundResourceName
        if (soundResourceName != null) {
            soundResourceNames.add(soundResourceName)
        }
    }

    private fun createGameCards(): MutableList<SpecificLanguageGameMemoryCard?> {
        return cards.fold(mutableListOf()) { list, card ->
            list.add(SpecificLanguageGameMemoryCard(card))
            list
        }
    }

    internal fun faceUpFirstCardOfTurnAndNotifyListener(position: Int) {
        notifyListenerFirstCardOfTurnFacingUp(position)
    }

    private fun getGameCard(position: Int): SpecificLanguageGameMemoryCard? {
        return gameCards[position]
    }

    private fun notifyListenerFirstCardOfTurnFacingUp(position: Int) {
        listener?.notifyFirstCardOfTurnFacingUp(position)
    }

    internal fun registerMatchAndNotifyListener(firstFlippedCardPosition: Int, secondFlippedCardPosition: Int) {
        registerMatch()
        notifyListenerOfMatch(firstFlippedCardPosition, secondFlippedCardPosition)
    }

    private fun registerMatch() {
        numberOfMatches++
    }

    private fun notifyListenerOfMatch(firstFlippedCardPosition: Int, secondFlippedCardPosition: Int) {
        // Reads the term from the first slot, so this must run before that slot is set to null.
        val pair = getGameCard(firstFlippedCardPosition)!!.pair
        listener?.notifyMatchFound(convertToBilingualGamePair(pair), firstFlippedCardPosition, secondFlippedCardPosition)
    }

    private fun convertToBilingualGamePair(term: GameTerm): BilingualGamePair {
        // Listeners receive fresh card objects built from the term's words, not the instances held
        // in gameCards.
        return BilingualGamePair(term).also {
            it.setCards(
                SpecificLanguageGameMemoryCard(term.nativeWord), SpecificLanguageGameMemoryCard(term.learningWord))
            it.setSoundResourceName(term.soundResourceName)
        }
    }

    internal fun notifyListenerOfNonMatch(firstFlippedCardPosition: Int, secondFlippedCardPosition: Int) {
        registerNonMatch()
        listener?.notifyNonMatchFound(firstFlippedCardPosition, secondFlippedCardPosition)
    }

    private fun registerNonMatch() {
        numberOfNonMatches++
    }

    internal fun removeCardFromPlayingField(position: Int) {
        gameCards[position] = null
    }

    internal fun areCardsOfTheSamePair(positionOfFirstCard: Int, positionOfSecondCard: Int): Boolean {
        return areCardsOfTheSamePair(getGameCard(positionOfFirstCard)!!, getGameCard(positionOfSecondCard)!!)
    }

    private fun areCardsOfTheSamePair(firstCard: SpecificLanguageGameMemoryCard, secondCard: SpecificLanguageGameMemoryCard): Boolean {
        return firstCard.pair == secondCard.pair
    }

    internal fun notifyListenerOfAllPairsFoundIfAllPairsFound() {
        if (haveAllPairsBeenFound()) {
            listener?.notifyAllPairsFound(numberOfMatches + numberOfNonMatches)
        }
    }

    /**
     * Example: 6 cards need 3 matches; 3 matches after 2 misses report 5 turns.
     */
    private fun haveAllPairsBeenFound() = numberOfMatches * 2 == cards.size
}
