/*
 * Checks which purchase outcomes FacebookPurchaseReportingEventListener passes on to the
 * AppEventsLogger, reading the logger's calls back from Robolectric's log under the
 * "AppEventsLogger" tag.
 */
package com.sybeno.tkl.androidflavor.connected.social

import com.facebook.appevents.AppEventsLogger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FacebookPurchaseReportingEventListenerTest {

    @Test
    fun `a purchase without a price or with an unknown currency is not logged, a failed one is logged as an event`() {
        val listener = FacebookPurchaseReportingEventListener(AppEventsLogger.newLogger(RuntimeEnvironment.getApplication()))

        listener.purchaseSucceeded(0, "EUR")
        listener.purchaseSucceeded(299, null)
        listener.purchaseSucceeded(299, "XYZW")
        listener.purchaseFailed(RuntimeException("declined"))

        // Only the logger's creation and the failure appear: a zero amount, a null currency and an
        // unrecognised four-letter code each log no purchase.
        assertEquals(listOf("newLogger: com.sybeno.teachkidslanguage.androidflavor.tklfree", "logEvent: purchaseFailed"),
            ShadowLog.getLogsForTag("AppEventsLogger").map { it.msg })
    }
}
