/*
 * Couples two memory cards with a game term and an optional sound resource name.
 */
package com.sybeno.tkl.service.api.domain.memory

import com.sybeno.tkl.service.api.domain.GameTerm

interface Pair {

    val primaryMemoryCard: MemoryCard
    val secondaryMemoryCard: MemoryCard
    val gameTerm: GameTerm
    val soundresourceName: String?
}
