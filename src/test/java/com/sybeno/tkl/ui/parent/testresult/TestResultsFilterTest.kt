/*
 * Checks that ConjunctionPredicate keeps a result only when both of its predicates accept it, and
 * that NoFilterPredicate accepts every result.
 */
package com.sybeno.tkl.ui.parent.testresult

import com.sybeno.tkl.category
import com.sybeno.tkl.service.api.testresult.CorrectAndIncorrectTermsGameResultV1
import com.sybeno.tkl.service.api.testresult.GameWithResult.TERM_QUIZ
import com.sybeno.tkl.service.api.testresult.GameWithResult.TERM_QUIZ_LISTENING
import org.junit.Assert.assertEquals
import org.junit.Test

class TestResultsFilterTest {

    @Test
    fun `the screen's filter keeps the results of both the chosen category and game, no choice keeps all`() {
        // There are three results: farm in two games and zoo in one, so each filter below keeps a
        // different count.
        val results = listOf(TERM_QUIZ to "farm", TERM_QUIZ_LISTENING to "farm", TERM_QUIZ to "zoo")
            .map { (game, category) -> CorrectAndIncorrectTermsGameResultV1(game, category, 6, 0L) }
        fun kept(filter: ConjunctionPredicate) = results.filter { filter.evaluate(it) }.map { "${it.categoryCode} ${it.game}" }

        // Filtering on category and game together leaves just one of the two farm results.
        assertEquals(listOf("farm TERM_QUIZ"), kept(ConjunctionPredicate(CategoryPredicate(category("farm")), GameWithResultPredicate(TERM_QUIZ))))
        assertEquals(listOf("farm TERM_QUIZ", "farm TERM_QUIZ_LISTENING"), kept(ConjunctionPredicate(CategoryPredicate(category("farm")), NoFilterPredicate.getInstance())))
        // With no filter on either side, all three results remain.
        assertEquals(3, kept(ConjunctionPredicate(NoFilterPredicate.getInstance(), NoFilterPredicate.getInstance())).size)
    }
}
