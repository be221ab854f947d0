/*
 * Holds the user's native language and the interface text bundle that matches it, storing the
 * choice as a language code in preferences. At construction the stored code is read, with the
 * default code used when none is stored, and the default language also used when the stored
 * language's interface translation is incomplete; then the bundle is loaded. Setting a language
 * persists it, then replaces the language and reloads the bundle, and a missing bundle throws
 * IllegalStateException.
 */
package com.sybeno.tkl.service.language

import com.badlogic.gdx.Files
import com.badlogic.gdx.Preferences
import com.badlogic.gdx.utils.I18NBundle
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.language.MutableNativeLanguageRepository
import java.util.Locale

class MutableNativeLanguageRepositoryImpl(
    private var defaultLanguage: Language,
    private val learningLanguage: Language,
    private val preferences: Preferences,
    private val files: Files
) : MutableNativeLanguageRepository {

    private val MOTHER_TONGUE_PREFERENCE_KEY = "mother_tongue"

    private var language: Language
    override var bundle: I18NBundle
        private set

    init {
        val storedValue = preferences.getString(MOTHER_TONGUE_PREFERENCE_KEY, defaultLanguage.code)
        val storedLanguage = Language.fromCode(storedValue) { defaultLanguage }
        // Languages without a complete interface translation fall back to the default language.
        language = if (storedLanguage.isUserInterfaceTranslationComplete) storedLanguage else defaultLanguage
        // createBundle reads the language field, so language must be assigned before this call,
        // here and in set.
        bundle = createBundle()
    }

    override fun get(): Language {
        return language
    }

    override val code: String
        get() = language.code

    override val isSameAsLearningLanguage: Boolean
        get() = language == learningLanguage

    override fun set(language: Language) {
        // Preferences are written and flushed before the in-memory language and bundle change.
        persist(language)
        this.language = language
        this.bundle = createBundle()
    }

    private fun persist(language: Language) {
        preferences.putString(MOTHER_TONGUE_PREFERENCE_KEY, language.code)
        preferences.flush()
    }

    private fun createBundle(): I18NBundle {
        return I18NBundle.createBundle(files.internal("bundles/interface"), Locale(language.code))
            ?: throw IllegalStateException("Bundle for $language not found")
    }
}
