/*
 * Abstraction for showing an ad, with callbacks for unavailable or closed.
 */
package com.sybeno.tkl.service.api.advertising

interface AdvertisingProvider {
    fun show(unavailableHandler: Runnable, closeHandler: Runnable)
    fun areAdsAvailable(): Boolean
}
