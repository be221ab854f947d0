/*
 * Drives FixedJavaMemoryGameFlow through a six-term category with recording fakes. The screen
 * factory keeps each round's parameters and makes no screen, so the test plays every captured
 * round itself and reports its moves through that round's listener. It checks the round numbering,
 * the results saved to statistics and the single score at the end.
 */
package com.sybeno.tkl.ui.memory

import com.sybeno.tkl.gameTerm
import com.sybeno.tkl.idleScreenDisplay
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.memory.MemoryGame
import com.sybeno.tkl.service.api.memory.MemoryGameFactory
import com.sybeno.tkl.service.api.statistics.Game
import com.sybeno.tkl.service.api.statistics.StatisticsRepository
import com.sybeno.tkl.service.api.statistics.TermTestResult
import com.sybeno.tkl.service.api.statistics.data.AllStatistics
import com.sybeno.tkl.service.bilingualtermmemorygame.BilingualTermMemoryGame
import com.sybeno.tkl.service.memorygame.memorygamescore.MovesVersusSetsMemoryGameScoreCalculator
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test

class FixedJavaMemoryGameFlowTest {

    private val terms = listOf("a", "b", "c", "d", "e", "f").map(::gameTerm)
    private val food = Category.newBuilder().name("food").resourceName("food").soundResourceName("food.mp3")
        .backgroundImageResourceName("food-bg.png").displayNameNativeLanguage("Food").terms(terms).build()
    private val rounds = mutableListOf<MemoryGameScreenParameters>()
    private val saved = mutableListOf<String>()
    private val outcome = mutableListOf<Int>()

    private val oneTermAfterTheOther = object : MemoryGameFactory {
        override fun newGame(category: Category): MemoryGame =
            terms[rounds.size].let { BilingualTermMemoryGame(Provider { false }, listOf(it.nativeWord, it.learningWord)) }
    }
    private val statistics = object : StatisticsRepository {
        // Any read of the statistics fails the test, so the flow may only add results.
        override val allStatistics: AllStatistics get() = throw UnsupportedOperationException()
        override fun addTermTestResult(termTestResult: TermTestResult) {
            saved += "${termTestResult.termCode} ${termTestResult.game} ${termTestResult.isSuccess}"
        }
    }
    private val display = idleScreenDisplay()
    private val screens = object : MemoryGameScreenFactory {
        override fun create(parameters: MemoryGameScreenParameters): MemoryGameScreen? {
            rounds += parameters
            // No real screen is made: the test acts on the captured parameters instead.
            return null
        }
    }

    @Test
    fun `with one pair a round the six terms take six rounds, and the score weighs all moves against all pairs`() {
        val flow = FixedJavaMemoryGameFlow(1, oneTermAfterTheOther, MovesVersusSetsMemoryGameScoreCalculator(), statistics, display, screens)
        flow.startGame(food, object : MemoryGameFlow.Listener {
            override fun onGameCompleted(score: Int) { outcome += score }
            override fun onStop() {}
        })

        for (moves in listOf(1, 1, 1, 1, 1, 5)) {
            val round = rounds.last()
            // Round numbers run from 1 to 6, and each round reports a total of 6.
            assertEquals(listOf(rounds.size, 6), listOf(round.currentRound, round.totalRounds))
            // These two clicks turn over the round's only two cards, which are its one pair.
            round.game.clickedOnCard(0)
            round.game.clickedOnCard(1)
            // This is checked in every round, the last one included, before that round's pairs are
            // reported, so the score appears only after the sixth report.
            assertEquals(emptyList<Int>(), outcome)
            round.memoryGameScreenListener.onAllPairsFound(moves)
        }

        assertEquals(6, rounds.size)
        // Each term is saved once, as a successful term memory result, in term order.
        assertEquals(terms.map { "${it.termCode} ${Game.TERM_MEMORY} true" }, saved)
        // ten moves for six pairs: more than one and a half moves a pair, at most two
        assertEquals(listOf(2), outcome)
    }
}
