/*
 * Callback interface for payment outcomes: purchase success with its cost in cents and an optional
 * currency, and failures of purchase, restore, price lookup and install.
 */
package com.sybeno.tkl.service.api.payment

interface PaymentEventListener {
    fun purchaseSucceeded(purchaseCostInCents: Int, purchaseCostCurrency: String?)

    fun purchaseFailed(cause: Throwable)

    fun restoreFailed(cause: Throwable)

    fun getCategoryPriceFailed(cause: RuntimeException)

    fun installFailed(cause: Throwable)

    fun installSucceeded(purchased: Boolean)
}
