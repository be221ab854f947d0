/*
 * Supplies an advertising provider for builds that never show ads.
 */
package com.sybeno.tkl.androidflavor.common.di.startup

import com.sybeno.tkl.service.api.advertising.AdvertisingProvider
import com.sybeno.tkl.service.api.advertising.NeverAvailableAdvertisingProvider

class AndroidNoAdsStartupModule {

    fun advertisingProvider(): AdvertisingProvider {
        return NeverAvailableAdvertisingProvider()
    }

}
