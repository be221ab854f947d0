/*
 * Payment listener that forwards purchase outcomes to the Facebook app events logger. A success is
 * logged as a purchase, after converting cents to major units and attaching the currency. A
 * failure is logged only as a named custom event.
 */
package com.sybeno.tkl.androidflavor.connected.social

import android.util.Log
import com.facebook.appevents.AppEventsLogger
import com.sybeno.tkl.service.api.payment.PaymentEventListenerAdapter
import com.sybeno.tkl.standard.library.isBlank
import java.math.BigDecimal
import java.util.Currency

class FacebookPurchaseReportingEventListener(private val appEventsLogger: AppEventsLogger) : PaymentEventListenerAdapter() {

    companion object {
        private const val EVENT_PURCHASE_FAILED = "purchaseFailed"
    }

    override fun purchaseSucceeded(purchaseCostInCents: Int, purchaseCostCurrency: String?) {

        // A purchase with no currency code cannot be logged, so it is dropped silently.
        if (purchaseCostCurrency.isBlank()) return
        // Zero-cost purchases are not reported.
        if (purchaseCostInCents == 0) return

        try {
            // Example: 499 cents becomes 4.99.
            val purchaseCostInMajorUnits = purchaseCostInCents.toDouble() / 100.0
            appEventsLogger.logPurchase(
                    BigDecimal.valueOf(purchaseCostInMajorUnits),
                    Currency.getInstance(purchaseCostCurrency)
            )
        } catch (e: RuntimeException) {
            Log.e("FBPUR", "Failed to log purchase for: " + purchaseCostInCents + ", " + purchaseCostCurrency, e)
        }
    }

    override fun purchaseFailed(cause: Throwable) {
        // The cause is not sent; only the event name is recorded.
        appEventsLogger.logEvent(EVENT_PURCHASE_FAILED)
    }

}
