/*
 * Describes one memory card: its text, game word, and image and spoken-text resource names.
 */
package com.sybeno.tkl.service.api.domain.memory

import com.sybeno.tkl.service.api.domain.GameWord

interface MemoryCard {

    val text: String
    val word: GameWord
    val imageResourceName: String
    val spokenTextResourceName: String
}
