/*
 * Payment contract that exposes whether the purchase is owned and a nullable category price, and
 * starts purchase and restore requests that report to the given listeners.
 */
package com.sybeno.tkl.service.api.payment

import com.sybeno.tkl.service.api.InstallListener
import com.sybeno.tkl.service.api.PurchaseListener
import com.sybeno.tkl.service.api.RestoreListener

interface PaymentManager {
    val isPurchased: Boolean
    val categoryPrice: String?
    fun startPurchaseRequest(listener: PurchaseListener)
    fun restorePurchases(listener: RestoreListener?)
    fun setInstallListener(listener: InstallListener?)
}
