/*
 * A single-action component whose execute takes no arguments and returns nothing.
 */
package com.sybeno.tkl.service.api

interface RateComponent {
	fun execute()
}
