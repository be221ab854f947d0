/*
 * Exposes all stored statistics and accepts new term test results to add to them.
 */
package com.sybeno.tkl.service.api.statistics

import com.sybeno.tkl.service.api.statistics.data.AllStatistics

interface StatisticsRepository {
    val allStatistics: AllStatistics

    fun addTermTestResult(termTestResult: TermTestResult)
}
