/*
 * Holds a matched term with its two cards and an optional sound name, as handed to game listeners
 * on a match. Both card properties are lateinit, so setCards must run before either is read; the
 * game calls it right after construction.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.service.api.domain.memory.MemoryCard
import com.sybeno.tkl.service.api.domain.memory.Pair

class BilingualGamePair(override val gameTerm: GameTerm) : Pair {

    override lateinit var primaryMemoryCard: MemoryCard
    override lateinit var secondaryMemoryCard: MemoryCard

    private var soundResourceNameProperty: String? = null

    fun setCards(primaryMemoryCard: MemoryCard, secondaryMemoryCard: MemoryCard) {
        this.primaryMemoryCard = primaryMemoryCard
        this.secondaryMemoryCard = secondaryMemoryCard
    }

    fun setSoundResourceName(soundResourceName: String?) {
        soundResourceNameProperty = soundResourceName
    }

    override val soundresourceName: String?
        get() = soundResourceNameProperty

}
