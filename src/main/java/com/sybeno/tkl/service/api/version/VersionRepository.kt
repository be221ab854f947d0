/*
 * Supplies a version string, or null when none is available.
 */
package com.sybeno.tkl.service.api.version

interface VersionRepository {
    fun get(): String?
}
