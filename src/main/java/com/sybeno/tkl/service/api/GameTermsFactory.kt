/*
 * Creates the game terms for a given category, term count and game.
 */
package com.sybeno.tkl.service.api

import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.statistics.Game

interface GameTermsFactory {
	fun newGameTerms(category: Category, numberOfTerms: Int, game: Game): GameTerms
}
