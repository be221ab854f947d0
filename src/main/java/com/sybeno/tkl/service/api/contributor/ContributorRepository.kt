package com.sybeno.tkl.service.api.contributor

interface ContributorRepository {
    fun getAllContributorsThatMayBeMentioned(): List<Contributor>
}
