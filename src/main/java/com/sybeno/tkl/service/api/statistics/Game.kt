/*
 * Scoring settings for each game type, given as a success score, a failure penalty and a maximum
 * total score for each constant.
 */
package com.sybeno.tkl.service.api.statistics

enum class Game(val successScore: Int, val failurePenalty: Int, val maximumTotalScore: Int) {
    TERM_MEMORY    (successScore = 1, failurePenalty = 0, maximumTotalScore = 4),
    /**
     * TERM_QUIZ is the only constant here with a non-zero failure penalty.
     */
    TERM_QUIZ      (successScore = 4, failurePenalty = 4, maximumTotalScore = 20),
    TERM_SLIDESHOW (successScore = 1, failurePenalty = 0, maximumTotalScore = 4),
    TERM_PUZZLE    (successScore = 1, failurePenalty = 0, maximumTotalScore = 4)
}
