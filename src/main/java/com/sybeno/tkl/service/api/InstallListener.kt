/*
 * A callback with a single onInstall hook that has no arguments.
 */
package com.sybeno.tkl.service.api

interface InstallListener {
	fun onInstall()
}
