/*
 * Keeps statistics per game for one term, filled through the set operator; get throws
 * NullPointerException when nothing was stored for that game, and storing a game again replaces
 * its entry.
 */
package com.sybeno.tkl.service.statistics.data

import com.sybeno.tkl.service.api.statistics.Game
import com.sybeno.tkl.service.api.statistics.data.GameStatistics
import com.sybeno.tkl.service.api.statistics.data.GameTermStatistics

import java.util.HashMap

class GameTermStatisticsImpl : GameTermStatistics {

    private val resultRepository = HashMap<Game, GameStatistics<*>>()

    operator fun set(game: Game, repository: GameStatistics<*>) {
        resultRepository[game] = repository
    }

    override fun get(game: Game): GameStatistics<*> {
        return resultRepository[game]!!
    }
}
