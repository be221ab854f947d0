/*
 * Supplies a fixed, in-code list of contributors with their roles, plus a filtered view of only
 * those with no reason to stay unmentioned. Nothing is loaded from storage. Each read of either
 * property rebuilds the list from the literals below, so adding or removing a contributor means
 * editing this list.
 */
package com.sybeno.tkl.service.contributor

import com.sybeno.tkl.service.api.contributor.Contributor
import com.sybeno.tkl.service.api.contributor.ContributorRepository
import com.sybeno.tkl.service.api.domain.Language

class HardCodedContributorRepository : ContributorRepository {
    /**
     * Keeps only contributors whose reasonWhyContributorShouldNotBeMentionedYet is null. Order is
     * preserved and nothing is deduplicated, so a contributor listed twice would appear twice.
     */
    override val allContributorsThatMayBeMentioned: List<Contributor>
        get() = allContributors.filterNot { contributor ->
            contributor.reasonWhyContributorShouldNotBeMentionedYet != null
        }

    /**
     * Builds a new list on every access. Each TranslatorRole and VoiceoverRole is bound to exactly
     * one Language, so a contributor who translates into two languages needs two role entries.
     * TesterRole carries no language.
     */
    val allContributors: List<Contributor>
        get() = listOf(
                Contributor(
                        "Pat Doe",
                        "pat.doe@company.example",
                        null,
                        listOf(
                                TranslatorRole(Language.ESPERANTO),
                                TesterRole()
                        ),
                        "EXAMPLE"
                ),
                Contributor(
                        "Sam Roe",
                        "sam.roe@company.example",
                        "https://www.company.example/",
                        listOf(
                                TranslatorRole(Language.SPANISH),
                                VoiceoverRole(Language.SPANISH)
                        ),
                        "EXAMPLE"
                ),
                Contributor(
                        "Ana Lind",
                        "ana.lind@mail.example",
                        null,
                        listOf(
                                TranslatorRole(Language.SPANISH)
                        )
                ),
                Contributor(
                        "Mira Holt",
                        "mira.holt@mail.example",
                        "http://www.learning.example/",
                        listOf(
                                TranslatorRole(Language.ESPERANTO),
                                VoiceoverRole(Language.ESPERANTO)
                        )
                ),
                Contributor(
                        "Tom Berg",
                        null,
                        null,
                        listOf(
                                TranslatorRole(Language.ESPERANTO)
                        )
                )
        )
}
