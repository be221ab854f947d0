/*
 * Reads the image, text, spoken-text and word properties of the given card once at construction
 * and keeps those values, so later reassignments on the source card do not show up here.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

import com.sybeno.tkl.service.api.domain.memory.MemoryCard

class SnapshotMemoryCard(other: MemoryCard) : com.sybeno.tkl.service.api.domain.memory.MemoryCard {

    override val imageResourceName = other.imageResourceName
    override val text = other.text
    override val spokenTextResourceName = other.spokenTextResourceName
    override val word = other.word

}
