/*
 * Looks up the learning language's display name in whichever bundle the native language repository
 * holds at call time, using the keys language.<code> and language.<code>.capitalized, so the text
 * follows native language changes.
 */
package com.sybeno.tkl.service.localisation

import com.sybeno.tkl.service.api.LanguageLocalizer
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.language.NativeLanguageRepository

class BundleLanguageLocalizer(
    private val learningLanguage: Language,
    private val nativeLanguageRepository: NativeLanguageRepository
) : LanguageLocalizer {

    override fun learningLanguage(): String {
        return nativeLanguageRepository.bundle.get("language.${learningLanguage.code}")
    }

    override fun capitalizedLearningLanguage(): String {
        return nativeLanguageRepository.bundle.get("language.${learningLanguage.code}.capitalized")
    }
}
