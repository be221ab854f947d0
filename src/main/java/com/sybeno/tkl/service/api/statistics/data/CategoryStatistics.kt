/*
 * Per-category statistics: one GameTermStatistics for each term code, looked up singly or returned
 * together as a HashMap with String keys.
 */
package com.sybeno.tkl.service.api.statistics.data

import java.util.HashMap

/**
 * Statistics for a specific category.
 */
interface CategoryStatistics {
    operator fun get(gameTermCode: String): GameTermStatistics

    fun getAllGameTerms(): HashMap<String, GameTermStatistics>
}
