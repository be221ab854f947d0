/*
 * Contract for reading and setting whether the product has been purchased.
 */
package com.sybeno.tkl.apps.free

interface PurchaseInfoRepository {

    val isPurchased: Boolean

    fun markAsPurchased()

    fun markAsCancelled()

}
