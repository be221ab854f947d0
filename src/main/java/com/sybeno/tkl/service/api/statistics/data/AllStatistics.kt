package com.sybeno.tkl.service.api.statistics.data

/**
 * Statistics for all {category, term, game} combinations.
 */
interface AllStatistics {
    /**
     * Always returns a CategoryStatistics, never null, for any name.
     */
    operator fun get(categoryName: String): CategoryStatistics
}
