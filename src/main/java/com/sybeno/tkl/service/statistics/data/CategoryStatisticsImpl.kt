/*
 * Maps game term codes to their statistics, filled through the set operator; get throws
 * IllegalStateException for an unknown code, and a repeated code replaces the earlier entry.
 */
package com.sybeno.tkl.service.statistics.data

import com.sybeno.tkl.service.api.statistics.data.CategoryStatistics
import com.sybeno.tkl.service.api.statistics.data.GameTermStatistics

import java.util.HashMap

class CategoryStatisticsImpl : CategoryStatistics {
    private val resultRepository = HashMap<String, GameTermStatistics>()

    operator fun set(gameTermCode: String, repository: GameTermStatistics) {
        resultRepository[gameTermCode] = repository
    }

    override fun get(gameTermCode: String): GameTermStatistics {
        return resultRepository[gameTermCode] ?: throw IllegalStateException("Requested results for term: $gameTermCode, for which no results were stored yet.")
    }

    /**
     * Returns the backing map itself, so changes made through it show up in later get calls.
     */
    override fun getAllGameTerms(): HashMap<String, GameTermStatistics> {
        return resultRepository
    }
}
