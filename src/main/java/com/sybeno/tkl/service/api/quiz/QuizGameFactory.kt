/*
 * Creates a new QuizGame from a given set of game terms.
 */
package com.sybeno.tkl.service.api.quiz

import com.sybeno.tkl.service.api.GameTerms

interface QuizGameFactory {
    fun newGame(terms: GameTerms): QuizGame
}
