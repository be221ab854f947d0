/*
 * Drives a four-card bilingual memory game through clicks and records the listener's callbacks as
 * strings, so their order and card positions can be compared in one assertion. The second test
 * checks how a score calculator grades a move count against six pairs.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

import com.sybeno.tkl.gameTerm
import com.sybeno.tkl.service.api.domain.memory.Pair
import com.sybeno.tkl.service.api.memory.DefaultMemoryGameListener
import com.sybeno.tkl.service.memorygame.memorygamescore.MovesVersusSetsMemoryGameScoreCalculator
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class BilingualTermMemoryGameTest {

    @Test
    fun `two cards of one term match and leave the field, two of different terms do not, the last pair ends the game`() {
        val cow = gameTerm("cow")
        val pig = gameTerm("pig")
        // Card positions: 0 is cow's native word, 1 pig's native word, 2 cow's learning word, 3
        // pig's learning word.
        val game = BilingualTermMemoryGame(Provider { false },
            listOf(cow.nativeWord, pig.nativeWord, cow.learningWord, pig.learningWord))
        val events = mutableListOf<String>()
        game.registerListener(object : DefaultMemoryGameListener() {
            override fun notifyMatchFound(pair: Pair, firstFlippedCardPosition: Int, secondFlippedCardPosition: Int) {
                events += "match $firstFlippedCardPosition $secondFlippedCardPosition"
            }
            override fun notifyNonMatchFound(firstFlippedCardPosition: Int, secondFlippedCardPosition: Int) {
                events += "miss $firstFlippedCardPosition $secondFlippedCardPosition"
            }
            override fun notifyAllPairsFound(numberOfAttempts: Int) {
                events += "done $numberOfAttempts"
            }
        })

        // Trace: 0 flips cow; a second click on 0 is expected to add no event; 1 flips pig, giving
        // "miss 0 1"; then 0 and 2 give "match 0 2".
        listOf(0, 0, 1, 0, 2).forEach(game::clickedOnCard)
        // Matched cards are expected to be gone from the field.
        assertFalse(game.hasCardOnPosition(0) || game.hasCardOnPosition(2))
        // Clicking 3 then 1 finds the last pair, so the game reports "done 3": the miss and two
        // matches, with the repeated click on 0 not counted.
        listOf(3, 1).forEach(game::clickedOnCard)

        assertEquals(listOf("miss 0 1", "match 0 2", "match 3 1", "done 3"), events)
    }

    @Test
    fun `the score grades the moves against the number of pairs`() {
        val calculator = MovesVersusSetsMemoryGameScoreCalculator()
        val movesWithSixPairs = listOf(5, 6, 9, 10, 12, 13)
        // With 6 pairs, the expected grades are: 5 moves give 0, 6 give 4, 9 give 3, 10 and 12
        // give 2, 13 gives 1.
        assertEquals(listOf(0, 4, 3, 2, 2, 1), movesWithSixPairs.map { calculator.calculate(6, it) })
    }
}
