/*
 * Credit record with optional contact addresses, roles, and an optional reason to withhold
 * mention.
 */
package com.sybeno.tkl.service.api.contributor

data class Contributor(
    val name: String,
    val emailAddress: String?,
    val websiteAddress: String?,
    val roles: List<ContributorRole>,
    val reasonWhyContributorShouldNotBeMentionedYet: String? = null) {
}
