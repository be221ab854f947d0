/*
 * A list of game terms that also offers an add method.
 */
package com.sybeno.tkl.service.api

import com.sybeno.tkl.service.api.domain.GameTerm

interface GameTerms : List<GameTerm> {

	fun add(element: GameTerm): Boolean

	override operator fun get(index: Int): GameTerm
}
