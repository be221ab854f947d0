/*
 * Turns a GameWord into a memory card: the image comes from the word's term, and the text and
 * spoken audio come from the word itself.
 */
package com.sybeno.tkl.service.bilingualtermmemorygame

import com.sybeno.tkl.service.api.domain.GameWord
import com.sybeno.tkl.service.api.domain.memory.MemoryCard

class SpecificLanguageGameMemoryCard(override val word: GameWord) : com.sybeno.tkl.service.api.domain.memory.MemoryCard {

    override val imageResourceName = word.term.imageResourceName
    override val text = word.text
    override val spokenTextResourceName = word.spokenTextResourceName
    /**
     * Exposes the word's term, so cards built from words of the same term share this value.
     */
    val pair = word.term

}
