/*
 * Quiz game contract: listeners are added, and questions advance by index through nextQuestion and
 * onStartOfQuestion. An answer index is chosen with select and checked with
 * checkAnswerAndUpdateCount, which canCheck guards, while score, card count and finished state
 * stay readable.
 */
package com.sybeno.tkl.service.api.quiz

import com.sybeno.tkl.service.api.GameTerms
import com.sybeno.tkl.service.api.domain.GameTerm

interface QuizGame {
    fun addListener(listener: QuizGameListener)

    val score: Float
    val numberOfCards: Int
    val isFinished: Boolean
    val questionIndex: Int
    fun nextQuestion()
    fun onStartOfQuestion()
    fun getTerm(index: Int): GameTerm
    fun select(index: Int)
    val selected: Int

    val correctIndex: Int
    val questionTerm: GameTerm
    fun checkAnswerAndUpdateCount(): Boolean
    fun canCheck(): Boolean
    val allTerms: GameTerms
}
