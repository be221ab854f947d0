/*
 * Receives each completed quiz question with its term, whether it was correct, and its start and
 * end times in milliseconds.
 */
package com.sybeno.tkl.service.api.quiz

import com.sybeno.tkl.service.api.domain.GameTerm

interface QuizGameListener {
    fun onQuestionCompleted(term: GameTerm, correct: Boolean, startTimestampInMillis: Long, endTimestampInMillis: Long)
}
