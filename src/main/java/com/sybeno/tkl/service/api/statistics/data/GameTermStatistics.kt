package com.sybeno.tkl.service.api.statistics.data

import com.sybeno.tkl.service.api.statistics.Game

/**
 * Statistics for a specific term.
 */
interface GameTermStatistics {
    /**
     * The wildcard result must be cast to that game's record type before use.
     */
    operator fun get(game: Game): GameStatistics<*>
}
