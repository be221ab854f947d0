/*
 * Role with no language, whose display text is the bundle's "contributor.role.tester" entry.
 */
package com.sybeno.tkl.service.contributor

import com.badlogic.gdx.utils.I18NBundle
import com.sybeno.tkl.service.api.contributor.ContributorRole

class TesterRole : ContributorRole {
    override fun toDisplayText(bundle: I18NBundle) = bundle["contributor.role.tester"]
}
