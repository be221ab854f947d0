/*
 * Picks numberOfItemsToSelect items at random and in random order from a collection when
 * constructed, and get returns that same list on every call.
 */
package com.sybeno.tkl.service.memorygame.itemshuffler

import java.util.ArrayList
import java.util.Random

class ItemShuffler<TItem>(items: Collection<TItem>, numberOfItemsToSelect: Int) {

    private val result = ArrayList<TItem>()

    init {
        when {
            items == null -> throw IllegalArgumentException("Items cannot be 'null'.")
            numberOfItemsToSelect < 0 -> throw IllegalArgumentException("Number of items to select must be greater than or equal to zero.")
            numberOfItemsToSelect > items.size -> throw IllegalArgumentException("Number of items to select ($numberOfItemsToSelect) must be less than or equal to number of items supplied. (${items.size})")
            else -> {
                val random = Random()
                val list = ArrayList(items)
                // Each pick removes a random element from a copy, so no position is drawn twice
                // and the input stays unchanged; picking 2 from [a, b, c] might give [c, a], and
                // picking 0 gives an empty list.
                repeat(numberOfItemsToSelect) { result.add(list.removeAt(random.nextInt(list.size))) }
            }
        }
    }

    fun get(): List<TItem> {
        return result
    }
}
