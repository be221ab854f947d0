/*
 * Keeps per-term, per-game scores in memory as a nested map keyed by category name, then term
 * code, then game, built on first access from the categories the category finder returns.
 * addTermTestResult finds the leaf statistics for a result, adds the game's success score or
 * subtracts its failure penalty from the stored total, clamps the total between zero and the
 * game's maximum, and replaces the leaf's record with a new immutable one. Nothing is written to
 * disk, so each new instance starts every score at zero.
 */
package com.sybeno.tkl.service.statistics.demo

import com.sybeno.tkl.service.api.CategoryFinder
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.statistics.Game
import com.sybeno.tkl.service.api.statistics.StatisticsRepository
import com.sybeno.tkl.service.api.statistics.TermTestResult
import com.sybeno.tkl.service.api.statistics.data.AllStatistics
import com.sybeno.tkl.service.api.statistics.data.CategoryStatistics
import com.sybeno.tkl.service.api.statistics.data.GameStatistics
import com.sybeno.tkl.service.api.statistics.data.GameTermStatistics
import com.sybeno.tkl.service.statistics.data.AllStatisticsImpl
import com.sybeno.tkl.service.statistics.data.CategoryStatisticsImpl
import com.sybeno.tkl.service.statistics.data.GameStatisticsImpl
import com.sybeno.tkl.service.statistics.data.GameTermStatisticsImpl
import kotlin.math.max
import kotlin.math.min

/**
 * We use a (lazy-initialized) map (hierarchical structure) to store all statistics in memory.
 */
class InMemoryStatisticsRepository(learningLanguage: Language, private val categoryFinder: CategoryFinder) : StatisticsRepository {
    /**
     * Null until allStatistics is first read, then kept, so the category set is fixed at that
     * moment.
     */
    private var lazyInitializedAllResults: AllStatisticsImpl? = null

    override val allStatistics: AllStatistics
        get() = orInitAllResults()

    override fun addTermTestResult(termTestResult: TermTestResult) {
        val game = termTestResult.game
        // The unchecked cast holds because every leaf is created by createGameResultRepository
        // with a TermTestResultRecord.
        val gameResultRepository = getGameResultRepository(termTestResult) as GameStatistics<TermTestResultRecord>
        val totalScoreAfterPreviousResult = gameResultRepository.record.totalScoreAfterThisResult
        // Example: previous total 8, success score 3 gives 11; previous total 1, failure penalty 2
        // gives -1.
        val newRawTotalScore = calculateNewRawTotalScore(totalScoreAfterPreviousResult, termTestResult)
        // Continuing the example with a maximum of 10: 11 becomes 10, and -1 becomes 0, so totals
        // stay in the range 0 to maximumTotalScore.
        val limitedRawTotalScore = limitRawTotalScore(game, newRawTotalScore)
        val newTermTestResultRecord = TermTestResultRecord.newBuilder()
            .totalScoreAfterThisResult(limitedRawTotalScore)
            .build()

        // Replaces the record instead of changing it, since TermTestResultRecord has no setters.
        gameResultRepository.record = newTermTestResultRecord
    }

    private fun getGameResultRepository(termTestResult: TermTestResult): GameStatistics<*> {
        return allStatistics[termTestResult.categoryName][termTestResult.termCode][termTestResult.game]
    }

    private fun calculateNewRawTotalScore(totalScoreAfterPreviousResult: Int, termTestResult: TermTestResult): Int {
        return if (termTestResult.isSuccess)
            totalScoreAfterPreviousResult + termTestResult.game.successScore
        else
            totalScoreAfterPreviousResult - termTestResult.game.failurePenalty
    }

    private fun limitRawTotalScore(game: Game, rawTotalScore: Int): Int {
        return max(0, min(game.maximumTotalScore, rawTotalScore))
    }

    private fun orInitAllResults(): AllStatistics {
        if (lazyInitializedAllResults == null) {
            initAllResults()
        }
        // The non-null assertion holds because initAllResults assigns the field before adding
        // categories.
        return lazyInitializedAllResults!!
    }

    private fun initAllResults() {
        lazyInitializedAllResults = AllStatisticsImpl()
        categoryFinder.findAll().forEach { category ->
            lazyInitializedAllResults!![category.name] = createCategoryRepository(category)
        }
    }

    private fun createCategoryRepository(category: Category): CategoryStatistics {
        val categoryRepository = CategoryStatisticsImpl()
        category.terms.forEach { term ->
            categoryRepository[term.termCode] = createGameTermResultRepository()
        }
        return categoryRepository
    }

    private fun createGameTermResultRepository(): GameTermStatistics {
        val gameTermRepository = GameTermStatisticsImpl()
        // Every term gets one entry for each Game value, each starting at a total of zero.
        Game.values().forEach { game ->
            gameTermRepository[game] = createGameResultRepository(game)
        }
        return gameTermRepository
    }

    private fun createGameResultRepository(game: Game): GameStatisticsImpl {
        val record = TermTestResultRecord.newBuilder().totalScoreAfterThisResult(0).build()
        return GameStatisticsImpl(game, record)
    }
}
