/*
 * Stores game results and returns those within a configured maximum age, filtered and newest
 * first.
 */
package com.sybeno.tkl.service.api.testresult

import com.badlogic.gdx.utils.Predicate

interface TestResultRepository {
    fun getWithinConfiguredMaxAgeSortedDescendinglyByDate(filter: Predicate<GameResult>): List<GameResult>
    fun save(gameResult: GameResult)
    fun hasTestResultsWithinConfiguredMaxAge(): Boolean
    fun clearAll()
}
