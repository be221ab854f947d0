/*
 * Builds a memory game for a category: it asks the terms factory for numberOfMemoryPairs terms of
 * the term-memory kind, splits each term into its native and learning word, shuffles that word
 * list and wraps it in a BilingualTermMemoryGame, whose constructor validates the cards.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

import com.sybeno.tkl.service.api.GameTermsFactory
import com.sybeno.tkl.service.api.GameTerms
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.domain.GameWord
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.service.api.memory.MemoryGame
import com.sybeno.tkl.service.api.memory.MemoryGameFactory
import com.sybeno.tkl.service.api.statistics.Game
import com.sybeno.tkl.service.memorygame.itemshuffler.ItemShuffler

import javax.inject.Provider

class BilingualMemoryGameFactory(
    private val nativeLanguageRepository: NativeLanguageRepository,
    private val gameTermsFactory: GameTermsFactory,
    private val numberOfMemoryPairs: Int
) : MemoryGameFactory {

    /**
     * Wrapped in a Provider so the repository is read when the game's validator calls get, not
     * when the factory is built.
     */
    private val sameLanguagesProvider: Provider<Boolean> = Provider<Boolean> { nativeLanguageRepository.isSameAsLearningLanguage }

    override fun newGame(category: Category): MemoryGame {
        return getGame(getShuffledCards(gameTermsFactory.newGameTerms(category, numberOfMemoryPairs, Game.TERM_MEMORY)))
    }

    private fun getShuffledCards(terms: GameTerms): List<GameWord> {
        val allWords = getAllWords(terms)
        // The count passed is the full list size, for example 6 for 3 terms.
        return ItemShuffler(allWords, allWords.size).get()
    }

    private fun getAllWords(terms: GameTerms): List<GameWord> {
        return mutableListOf<GameWord>().let { list ->
            terms.forEach {
                list.add(it.nativeWord)
                list.add(it.learningWord)
            }
            list
        }
    }

    private fun getGame(shuffledCards: List<GameWord>): BilingualTermMemoryGame {
        return BilingualTermMemoryGame(sameLanguagesProvider, shuffledCards)
    }
}
