/*
 * Runs one launch operation; false means it could not be carried out, as with an unknown deeplink
 * path.
 */
package com.sybeno.tkl.ui.launch

interface LaunchOperationRunner {
    fun launch(operation: LaunchOperation): Boolean
}
