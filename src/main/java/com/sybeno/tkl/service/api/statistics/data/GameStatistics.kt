package com.sybeno.tkl.service.api.statistics.data

/**
 * Typed statistics for a specific game.
 * The term statistics for each type of game are stored separately.
 */
interface GameStatistics<T> {
    /**
     * T differs per game, so each game's records are stored in their own type.
     */
    var record: T
}
