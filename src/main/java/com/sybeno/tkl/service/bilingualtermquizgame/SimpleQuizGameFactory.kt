/*
 * Creates a quiz with one question per given term, timed with the injected clock. Fewer than four
 * terms makes the game's construction throw.
 */
package com.sybeno.tkl.service.bilingualtermquizgame

import com.sybeno.tkl.service.api.GameTerms
import com.sybeno.tkl.service.api.quiz.QuizGame
import com.sybeno.tkl.service.api.quiz.QuizGameFactory
import com.sybeno.tkl.standard.library.time.Clock

class SimpleQuizGameFactory(private val clock: Clock) : QuizGameFactory {

    override fun newGame(terms: GameTerms): QuizGame {
        return GameTermQuizGame(terms, terms.size, clock)
    }

}
