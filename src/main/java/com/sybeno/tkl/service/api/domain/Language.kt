/*
 * Supported languages, each with a two-letter code and a flag for complete interface translation.
 */
package com.sybeno.tkl.service.api.domain

enum class Language(val code: String, val isUserInterfaceTranslationComplete: Boolean) {
    DUTCH("nl", isUserInterfaceTranslationComplete = true),
    ENGLISH("en", isUserInterfaceTranslationComplete = true),
    ESPERANTO("eo", isUserInterfaceTranslationComplete = true),
    POLISH("pl", isUserInterfaceTranslationComplete = true),
    SPANISH("es", isUserInterfaceTranslationComplete = true);

    companion object {
        private val TRANSLATED_LANGUAGES = listOf(ENGLISH, SPANISH, POLISH, DUTCH, ESPERANTO)

        /**
         * Linear search over values(); for example "pl" gives POLISH, while "de" calls
         * defaultProvider, which by default throws RuntimeException.
         */
        fun fromCode(code: String, defaultProvider: () -> Language =
            { throw RuntimeException("Invalid language code specified: $code") }): Language =
            values().find { it.code == code } ?: defaultProvider()
    }
}
