/*
 * Lists the supported languages, each with a code and an "and" string.
 */
package com.sybeno.tkl.termset.api

enum class TsLanguage
/**
 * @param code ISO 639-1 language code
 */(
    val code: String,
    val and: String
) {
    DUTCH("nl", "en"),
    ENGLISH("en", "and"),
    ESPERANTO("eo", "and untranslated in TsLanguage"),
    POLISH("pl", "and untranslated in TsLanguage"),
    SPANISH("es", "and untranslated in TsLanguage");

    companion object {

        fun fromCode(code: String): TsLanguage {
            // Matching ignores case, so "EN" gives ENGLISH, and an unknown code throws
            // RuntimeException.
            return values().find { it.code.equals(code, true) }
                ?: throw RuntimeException("Invalid language code specified: $code")
        }
    }

}
