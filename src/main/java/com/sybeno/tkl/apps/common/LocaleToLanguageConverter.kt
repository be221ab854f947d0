/*
 * Maps a Locale to an app Language using a fixed table built once at class initialisation, falling
 * back to English.
 */
package com.sybeno.tkl.apps.common

import com.sybeno.tkl.service.api.domain.Language

import java.util.Locale

object LocaleToLanguageConverter {

    /**
     * Keys are either a bare language code such as "es" or a language_COUNTRY pair such as
     * "ca_ES".
     */
    private val LOCALE_CODE_TO_LANGUAGE_MAP = HashMap<String, Language>()

    /**
     * A language and all its variants are added only when its interface translation is complete,
     * so incomplete languages resolve to English.
     */
    init {
        if (Language.ESPERANTO.isUserInterfaceTranslationComplete) {
            map("eo", Language.ESPERANTO)
        }

        if (Language.SPANISH.isUserInterfaceTranslationComplete) {
            map("es", Language.SPANISH)

            // variants
            map("an_ES", Language.SPANISH) // Aragonese
            map("ca_ES", Language.SPANISH) // Catalan (with regional variant)
            map("eu_ES", Language.SPANISH) // Basque
            map("gl_ES", Language.SPANISH) // Galician
            map("oc_ES", Language.SPANISH) // Occitan
        }

        if (Language.DUTCH.isUserInterfaceTranslationComplete) {
            map("nl", Language.DUTCH)

            // variants
            map("fy_NL", Language.DUTCH) // Friesian
            map("li_NL", Language.DUTCH) // Limburgish
        }

        if (Language.POLISH.isUserInterfaceTranslationComplete) {
            map("pl", Language.POLISH)

            // variants
            map("be_PL", Language.POLISH) // Belarusian
            map("cs_PL", Language.POLISH) // Czech
            map("de_PL", Language.POLISH) // German
            map("he_PL", Language.POLISH) // Hebrew
            map("hy_PL", Language.POLISH) // Armenian
            map("lt_PL", Language.POLISH) // Lithuanian
            map("ru_PL", Language.POLISH) // Russian
            map("sk_PL", Language.POLISH) // Slovak
            map("uk_PL", Language.POLISH) // Ukrainian
        }
    }

    private fun map(localeCode: String, language: Language) {
        LOCALE_CODE_TO_LANGUAGE_MAP[localeCode] = language
    }

    /**
     * Tries the language_country key first, then the bare language, then English; for example
     * de_PL gives POLISH, while de_DE matches neither key and gives ENGLISH.
     */
    fun getLanguageFromLocale(locale: Locale): Language {
        return getForLanguageAndCountryIfCountryAvailable(locale)
            ?: getForLanguage(locale)
            ?: Language.ENGLISH
    }

    private fun getForLanguageAndCountryIfCountryAvailable(locale: Locale): Language? {
        if (locale.country == null) return null
        return getForLanguageAndCountry(locale)
    }

    private fun getForLanguageAndCountry(locale: Locale): Language? {
        return LOCALE_CODE_TO_LANGUAGE_MAP[getCodeForLanguageAndCountry(locale)]
    }

    private fun getCodeForLanguageAndCountry(locale: Locale): String {
        // A locale with an empty country gives a key such as "pl_", which matches no entry, so
        // lookup falls through to the bare language.
        return locale.language + "_" + locale.country
    }

    private fun getForLanguage(locale: Locale): Language? {
        return LOCALE_CODE_TO_LANGUAGE_MAP[locale.language]
    }
}
