/*
 * Holds a single term test result record as game statistics, and the record can be replaced after
 * construction.
 */
package com.sybeno.tkl.service.statistics.data

import com.sybeno.tkl.service.api.statistics.Game
import com.sybeno.tkl.service.api.statistics.data.GameStatistics
import com.sybeno.tkl.service.statistics.demo.TermTestResultRecord

class GameStatisticsImpl(game: Game, record: TermTestResultRecord) : GameStatistics<TermTestResultRecord> {
    override var record: TermTestResultRecord = record
}
