/*
 * Turns payment callbacks into tracking events: each override picks an Action and a label, either
 * the formatted cause or the purchased flag, and trackEvent builds one TrackingEvent and hands it
 * to the injected TrackingService. Every event carries the same screen reference, taken once at
 * construction from the initialization screen.
 */
package com.sybeno.tkl.service.api.tracking

import com.sybeno.tkl.service.api.payment.PaymentEventListenerAdapter
import com.sybeno.tkl.standard.library.format

class TrackingPaymentEventListener(private val trackingService: TrackingService) : PaymentEventListenerAdapter() {
    private val screenViewReference: ScreenViewReference

    init {
        this.screenViewReference = ScreenName.INITIALIZATION.reference()
    }

    override fun getCategoryPriceFailed(cause: RuntimeException) {
        val throwableString = cause.format()
        trackEvent(Action.PAYMENT_GET_CATEGORY_PRICE_ERROR, throwableString)
    }

    override fun installSucceeded(purchased: Boolean) {
        // The label reads, for example, "has purchased: true".
        trackEvent(Action.PAYMENT_INSTALL_SUCCESS, "has purchased: $purchased")
    }

    override fun installFailed(cause: Throwable) {
        trackEvent(Action.PAYMENT_INSTALL_FAILURE, cause.format())
    }

    override fun restoreFailed(cause: Throwable) {
        trackEvent(Action.RESTORE_ERROR, cause.format())
    }

    override fun purchaseFailed(cause: Throwable) {
        trackEvent(Action.PURCHASE_ERROR, cause.format())
    }

    private fun trackEvent(action: Action, label: String) {
        trackingService.trackEvent(
                TrackingEvent.newBuilder().apply {
                    // The qualified this makes the argument the listener's own field rather than
                    // anything the builder exposes inside apply.
                    screenViewReference(this@TrackingPaymentEventListener.screenViewReference)
                    action(action)
                    label(label)
                }.build()
        )
    }
}
