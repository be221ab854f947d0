/*
 * A role that renders its own localized label from an I18NBundle.
 */
package com.sybeno.tkl.service.api.contributor

import com.badlogic.gdx.utils.I18NBundle

interface ContributorRole {
    fun toDisplayText(bundle: I18NBundle): String
}
