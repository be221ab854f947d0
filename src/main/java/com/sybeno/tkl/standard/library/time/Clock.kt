/*
 * Abstracts the current time in milliseconds, so callers can substitute their own time source.
 */
package com.sybeno.tkl.standard.library.time

interface Clock {
    fun currentTimeInMillis(): Long
}
