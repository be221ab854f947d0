/*
 * Tells whether the user should be asked to rate the app, and records dismissal of that request.
 */
package com.sybeno.tkl.service.api.raterequest

interface RateRequestNeededRepository {
    val isUserEngagedToRate: Boolean
    fun handleRateRequestDismissed()
}
