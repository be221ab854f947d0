/*
 * Decorator that runs the unavailable handler instead of showing when the network registry reports
 * no connection, and otherwise delegates.
 */
package com.sybeno.tkl.service.api.advertising

import com.sybeno.tkl.service.api.network.NetworkStateRegistry

class UnavailableIfNoNetworkAdvertisingProvider(private val delegatee: AdvertisingProvider, private val networkStateRegistry: NetworkStateRegistry) : AdvertisingProvider {
    override fun show(unavailableHandler: Runnable, closeHandler: Runnable) {
        if (networkStateRegistry.isConnected) {
            delegatee.show(unavailableHandler, closeHandler)
        } else {
            unavailableHandler.run()
        }
    }
    /**
     * Availability ignores connectivity and comes from the delegate alone.
     */
    override fun areAdsAvailable() = delegatee.areAdsAvailable()
}
