/*
 * Ad provider with no ads: show always runs the unavailable handler and availability is false.
 */
package com.sybeno.tkl.service.api.advertising

class NeverAvailableAdvertisingProvider : AdvertisingProvider {
    override fun show(unavailableHandler: Runnable, closeHandler: Runnable) {
        unavailableHandler.run()
    }
    override fun areAdsAvailable() = false
}
