/*
 * Base for roles tied to one language: the display text formats the key "contributor.role." plus
 * the subclass suffix, filled with the bundle's localized "language.<code>" name.
 */
package com.sybeno.tkl.service.contributor

import com.badlogic.gdx.utils.I18NBundle
import com.sybeno.tkl.service.api.contributor.ContributorRole
import com.sybeno.tkl.service.api.domain.Language

abstract class LanguageSpecificRoleBase internal constructor(private val language: Language) : ContributorRole {
    override fun toDisplayText(bundle: I18NBundle) = bundle.format("contributor.role." + templateKeySuffix, bundle["language." + language.code])

    abstract val templateKeySuffix: String
}
