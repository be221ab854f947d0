/*
 * Holds fixed per-app parameters and exposes them through accessor methods for dependency wiring.
 */
package com.sybeno.tkl.apps.common.di

import com.sybeno.tkl.service.api.domain.Language

class AppParametersModule(
    private val secondaryLanguage: Language,
    private val defaultParentalGateProtectionEnabled: Boolean,
    private val applicationId: String,
) {
    /**
     * The constructor's secondaryLanguage is served as the learning language.
     */
    fun learningLanguage(): Language {
        return secondaryLanguage
    }

    fun applicationId(): String {
        return applicationId
    }

    fun defaultParentalGateProtectionEnabled(): Boolean {
        return defaultParentalGateProtectionEnabled
    }
}
