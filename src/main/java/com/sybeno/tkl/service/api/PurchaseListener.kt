/*
 * Receives the outcome of a purchase: success, cancellation, or an error with its cause.
 */
package com.sybeno.tkl.service.api

interface PurchaseListener {
	fun onPurchaseSuccess()
	fun onPurchaseCancelled()
	fun onPurchaseError(error: Throwable)
}
