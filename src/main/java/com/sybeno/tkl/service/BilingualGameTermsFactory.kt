/*
 * Picks the lowest-scored game terms for one category and game. getScoredTerms groups term codes
 * by each term's latest total score in a TreeMap, so iteration runs from the lowest score upward.
 * getTermsWithLowestScoreRandomSorted turns the codes into GameTerm objects in that order, keeps
 * the first numberOfTerms and passes them to ItemShuffler. newGameTerms wraps the result in a
 * BilingualTermGameTerms.
 */
package com.sybeno.tkl.service

import com.sybeno.tkl.service.api.GameTerms
import com.sybeno.tkl.service.api.GameTermsFactory
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.service.api.statistics.Game
import com.sybeno.tkl.service.api.statistics.StatisticsRepository
import com.sybeno.tkl.service.memorygame.itemshuffler.ItemShuffler
import com.sybeno.tkl.service.statistics.demo.TermTestResultRecord
import java.util.ArrayList
import java.util.HashSet
import java.util.TreeMap

class BilingualGameTermsFactory(private val statisticsRepository: StatisticsRepository) : GameTermsFactory {

	override fun newGameTerms(category: Category, numberOfTerms: Int, game: Game): GameTerms {
		val terms = BilingualTermGameTerms()
		terms.addAll(getTermsWithLowestScoreRandomSorted(category, numberOfTerms, game))
		return terms
	}

	private fun getTermsWithLowestScoreRandomSorted(category: Category, numberOfTerms: Int, game: Game): List<GameTerm> {
		val gameTerms = ArrayList<GameTerm>()
		val scoredTerms = getScoredTerms(category, game)

		for ((_, termCodes) in scoredTerms) {
			// Every code in the statistics must exist in category.termsByName, or an
			// IllegalStateException is thrown. Terms with the same score come out in HashSet
			// order, which is unspecified.
			val terms = termCodes.map { category.termsByName[it] ?: throw IllegalStateException("Unknown game term: $it, for category: ${category.name}, in the score repository.") }
			gameTerms.addAll(terms)
		}

		// subList keeps the lowest-scored terms: scores {1:[a], 3:[b,c]} with numberOfTerms 2 give
		// a plus one of b or c. It throws IndexOutOfBoundsException if fewer terms exist.
		return getRandomSubsetFromSet(gameTerms.subList(0, numberOfTerms), numberOfTerms)
	}

	private fun getScoredTerms(category: Category, game: Game): TreeMap<Int, MutableSet<String>> {
		val scoredTerms = TreeMap<Int, MutableSet<String>>()

		for ((key, statistics) in statisticsRepository.allStatistics[category.name].getAllGameTerms()) {
			val record = statistics[game].record as TermTestResultRecord
			val score = record.totalScoreAfterThisResult
			val gameTerms = getGameTerms(scoredTerms, key, score)
			scoredTerms[score] = gameTerms
		}

		return scoredTerms
	}

	private fun getGameTerms(terms: TreeMap<Int, MutableSet<String>>, termCode: String, score: Int): MutableSet<String> {
		val gameTerms = terms[score] ?: HashSet()
		gameTerms.add(termCode)
		return gameTerms
	}

	private fun getRandomSubsetFromSet(allTerms: Collection<GameTerm>, numberOfPairs: Int): List<GameTerm> {
		val termsSet = ItemShuffler(allTerms, numberOfPairs)
		return termsSet.get()
	}
}
