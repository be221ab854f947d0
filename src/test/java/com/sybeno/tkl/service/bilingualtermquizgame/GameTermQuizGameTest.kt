/*
 * Plays a four-card quiz over four terms, set to two questions, with a fixed clock, and records
 * each question report as "<termCode> <correct>". A wrong first guess followed by the right one
 * must report the question once as incorrect; the score then counts right first guesses out of the
 * questions played.
 */
package com.sybeno.tkl.service.bilingualtermquizgame

import com.sybeno.tkl.gameTerms
import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.service.api.quiz.QuizGameListener
import com.sybeno.tkl.standard.library.time.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GameTermQuizGameTest {

    @Test
    fun `only a right first guess scores, each question is reported once, the quiz ends after its pairs to play`() {
        // A constant clock keeps every timestamp at 1000, so the reports depend only on term and
        // correctness.
        val clock = object : Clock { override fun currentTimeInMillis() = 1000L }
        // 2 is the number of questions played before the quiz ends.
        val quiz = GameTermQuizGame(gameTerms("a", "b", "c", "d"), 2, clock)
        val reported = mutableListOf<String>()
        quiz.addListener(object : QuizGameListener {
            override fun onQuestionCompleted(term: GameTerm, correct: Boolean, startTimestampInMillis: Long, endTimestampInMillis: Long) {
                reported += "${term.termCode} $correct"
            }
        })

        quiz.onStartOfQuestion()
        // All four cards are expected to show different terms.
        assertEquals(4, (0 until quiz.numberOfCards).map { quiz.getTerm(it) }.toSet().size)
        // Picks the card after the correct one; the modulo wraps index 3 to 0, so the pick is
        // always wrong.
        quiz.select((quiz.correctIndex + 1) % quiz.numberOfCards)
        assertFalse(quiz.checkAnswerAndUpdateCount())
        quiz.select(quiz.correctIndex)
        // The second guess is right and returns true, yet the report for this question is expected
        // as "a false".
        assertTrue(quiz.checkAnswerAndUpdateCount())
        assertFalse(quiz.isFinished)

        quiz.nextQuestion()
        quiz.onStartOfQuestion()
        quiz.select(quiz.correctIndex)
        assertTrue(quiz.checkAnswerAndUpdateCount())

        assertTrue(quiz.isFinished)
        // One report per question, in the order the terms were given.
        assertEquals(listOf("a false", "b true"), reported)
        // One right first guess out of two questions gives 0.5.
        assertEquals(0.5f, quiz.score, 0f)
    }
}
