/*
 * Implements every PaymentEventListener callback as an empty body, and the class is open, so a
 * subclass can override only the callbacks it cares about and leave the others as no-ops.
 */
package com.sybeno.tkl.service.api.payment

open class PaymentEventListenerAdapter : PaymentEventListener {
    override fun purchaseSucceeded(purchaseCostInCents: Int, purchaseCostCurrency: String?) {}

    override fun purchaseFailed(cause: Throwable) {}

    override fun restoreFailed(cause: Throwable) {}

    override fun getCategoryPriceFailed(cause: RuntimeException) {}

    override fun installFailed(cause: Throwable) {}

    override fun installSucceeded(purchased: Boolean) {}
}
