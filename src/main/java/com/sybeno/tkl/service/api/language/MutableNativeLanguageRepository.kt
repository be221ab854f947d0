/*
 * A NativeLanguageRepository whose Language can also be set.
 */
package com.sybeno.tkl.service.api.language

import com.sybeno.tkl.service.api.domain.Language

interface MutableNativeLanguageRepository : NativeLanguageRepository {
    fun set(language: Language)
}
