/*
 * Supplies the contributors whose credits may currently be shown.
 */
package com.sybeno.tkl.service.api.contributor

interface ContributorRepository {
    val allContributorsThatMayBeMentioned: List<Contributor>
}
