/*
 * Turns a URL-like string into a deep-linking launch operation that carries its last path segment,
 * or returns null when the input is null or contains no slash.
 */
package com.sybeno.tkl.apps.common.launchoperation

import com.sybeno.tkl.ui.launch.AppDeeplinkingLaunchOperation

object AppDeepLinkingOperationParser {
    @JvmStatic
    fun parseLaunchOperation(possibleUrl: String?): AppDeeplinkingLaunchOperation? {
        if (possibleUrl == null || possibleUrl.lastIndexOf('/') <= -1) {
            return null
        } else {

            var url = possibleUrl
            // A single trailing slash is dropped first, so "a/b/c/" becomes "a/b/c" and yields
            // "c".
            if(url.endsWith("/")) {
                url = url.substring(0, url.length-1)
            }

            val idAfterLastSlashIndex = url.lastIndexOf('/') + 1
            val linkHrefUid = url.substring(idAfterLastSlashIndex)
            return AppDeeplinkingLaunchOperation(linkHrefUid)
        }
    }

}
