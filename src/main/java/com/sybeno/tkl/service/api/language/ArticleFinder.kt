/*
 * Looks up the definite Article that belongs to a GameWord.
 */
package com.sybeno.tkl.service.api.language

import com.sybeno.tkl.service.api.domain.GameWord

interface ArticleFinder {

    fun definiteArticle(word: GameWord): Article
}
