/*
 * Carries the deeplink path that the deeplink runner looks up as a category name.
 */
package com.sybeno.tkl.ui.launch

class AppDeeplinkingLaunchOperation(
    val path: String
) : LaunchOperation {

}
