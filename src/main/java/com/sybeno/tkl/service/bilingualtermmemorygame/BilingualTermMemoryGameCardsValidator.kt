/*
 * Checks a card list before a game is built, in this order: non-null, at least two cards, an even
 * count, unique words, and correct pairing by term. The first failing check throws
 * IllegalArgumentException with its message. What counts as unique depends on the same-languages
 * provider, which is read each time the check runs.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.service.api.domain.GameWord

import javax.inject.Provider

class BilingualTermMemoryGameCardsValidator(private val sameLanguages: Provider<Boolean>) {

    internal fun validateCards(cards: List<GameWord>?) {
        if (cards == null) {
            throw IllegalArgumentException("Cards cannot be 'null'.")
        }
        if (cards.size < 2) {
            throw IllegalArgumentException("At least two cards must be given.")
        }
        if (cards.size % 2 != 0) {
            throw IllegalArgumentException("An even number of cards must be given.")
        }
        if (!areCardsUnique(cards)) {
            throw IllegalArgumentException("The given cards must be unique.")
        }
        if (!areCardsCorrectlyPaired(cards)) {
            throw IllegalArgumentException("The given cards must be correctly paired.")
        }
    }

    private fun areCardsUnique(words: List<GameWord>): Boolean {
        val uniqueWords = HashSet(words)
        // When sameLanguages yields true, the distinct words must be exactly half the cards, for
        // example 2 for 4 cards; otherwise every card must be distinct. Equality is GameWord's
        // own.
        return if (sameLanguages.get()) uniqueWords.size * 2 == words.size else uniqueWords.size == words.size
    }

    private fun areCardsCorrectlyPaired(cards: List<GameWord>): Boolean {
        return areCardsCorrectlyPaired(getCardsByPair(cards), cards)
    }

    private fun getCardsByPair(cards: List<GameWord>): Map<GameTerm, Collection<GameWord>> {
        val cardsByTerm = HashMap<GameTerm, MutableCollection<GameWord>>()

        for (card in cards) {
            var cardsByTermPart = cardsByTerm[card.term]

            if (cardsByTermPart == null) {
                cardsByTermPart = mutableListOf()
                cardsByTerm[card.term] = cardsByTermPart
            }

            cardsByTermPart.add(card)
        }

        return cardsByTerm
    }

    private fun areCardsCorrectlyPaired(pairs: Map<GameTerm, Collection<GameWord>>, cards: List<GameWord>): Boolean {
        // Example: terms A, A, A, B, C, C give 3 groups, so 3 times 2 equals 6 and the first check
        // passes, but A holds 3 cards and fails the second.
        return doNumberOfPairsAndNumberOfCardsMatch(pairs, cards) && doAllPairsHaveTwoCards(pairs)
    }

    private fun doNumberOfPairsAndNumberOfCardsMatch(pairs: Map<GameTerm, Collection<GameWord>>, cards: List<GameWord>): Boolean {
        return pairs.size * 2 == cards.size
    }

    private fun doAllPairsHaveTwoCards(pairs: Map<GameTerm, Collection<GameWord>>): Boolean {
        // The fold visits every entry and is true only when each group has exactly two cards.
        return pairs.entries.fold(true) { accumulator, entry ->
            entry.value.size == 2 && accumulator
        }
    }
}
