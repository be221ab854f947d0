/*
 * Reads the intent's referrer-name extra, which is logged when a deep link launches the activity.
 */
package com.sybeno.tkl.androidflavor.common

import android.content.Intent

object AppIndexingIntents {
    fun extractReferrer(intent: Intent): String? {
        return intent.getStringExtra(Intent.EXTRA_REFERRER_NAME)
    }
}
