/*
 * Contract for one game result that can be filtered by category or game and written out as
 * Properties.
 */
package com.sybeno.tkl.service.api.testresult

import com.sybeno.tkl.service.api.domain.Category

import java.util.Properties

interface GameResult {
    var endTimestampInMillis: Long
    val hasFinishedFirstItem: Boolean

    fun hasCategory(category: Category): Boolean
    fun isGame(game: GameWithResult): Boolean

    fun toProperties(): Properties
}
