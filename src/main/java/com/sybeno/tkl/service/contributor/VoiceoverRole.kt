/*
 * Voiceover role for one language, shown through the "contributor.role.voiceover" template.
 */
package com.sybeno.tkl.service.contributor

import com.sybeno.tkl.service.api.domain.Language

class VoiceoverRole internal constructor(language: Language) : LanguageSpecificRoleBase(language) {
    override val templateKeySuffix: String
        get() = "voiceover"
}
