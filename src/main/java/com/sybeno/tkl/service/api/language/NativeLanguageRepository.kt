/*
 * Gives the native Language, its code and its I18NBundle of texts, and whether that language
 * equals the learning language.
 */
package com.sybeno.tkl.service.api.language

import com.badlogic.gdx.utils.I18NBundle
import com.sybeno.tkl.service.api.domain.Language

interface NativeLanguageRepository {
    val code: String
    val bundle: I18NBundle
    fun get(): Language
    val isSameAsLearningLanguage: Boolean
}
