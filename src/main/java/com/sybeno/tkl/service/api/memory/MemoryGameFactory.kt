/*
 * Builds a new MemoryGame for a given Category.
 */
package com.sybeno.tkl.service.api.memory

import com.sybeno.tkl.service.api.domain.Category

interface MemoryGameFactory {

    fun newGame(category: Category) : MemoryGame
}
