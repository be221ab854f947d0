/*
 * Maps the app's Language to the term-set TsLanguage by its code, using TsLanguage.fromCode.
 */
package com.sybeno.tkl.service.converter.termset

import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.termset.api.TsLanguage

object LanguageConverter {
    fun convertTklLanguageToTermSetLanguage(language: Language): TsLanguage {
        return TsLanguage.fromCode(language.code)
    }
}
