/*
 * Maps category names to their statistics, filled through the set operator; get throws
 * IllegalStateException for a name that was never stored, and storing a name again replaces the
 * earlier entry.
 */
package com.sybeno.tkl.service.statistics.data

import com.sybeno.tkl.service.api.statistics.data.AllStatistics
import com.sybeno.tkl.service.api.statistics.data.CategoryStatistics

import java.util.HashMap

class AllStatisticsImpl : AllStatistics {

    private val resultRepository = HashMap<String, CategoryStatistics>()

    operator fun set(categoryName: String, repository: CategoryStatistics) {
        resultRepository[categoryName] = repository
    }

    override fun get(categoryName: String): CategoryStatistics {
        return resultRepository[categoryName] ?: throw IllegalStateException("Requested results for category: $categoryName, for which no results were stored yet.")
    }

}
