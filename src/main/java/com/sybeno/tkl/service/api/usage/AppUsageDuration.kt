/*
 * Exposes a single duration value as a whole number of minutes.
 */
package com.sybeno.tkl.service.api.usage

interface AppUsageDuration {
    fun getDurationInMinutes(): Long
}
