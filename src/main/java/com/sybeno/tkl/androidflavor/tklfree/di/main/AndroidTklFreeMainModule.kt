/*
 * Provides the free flavor's payment, purchase and advertising dependencies. Payment events go to
 * a tracking listener and to a listener holding an AppEventsLogger. The purchase configurator is
 * built by opening the app_store XML resource, parsing it at once into a parameter repository, and
 * wrapping that repository. The advertising provider wraps a given delegate together with the
 * network state registry, and the flavor's main graph is exposed as the general MainObjectGraph.
 */
package com.sybeno.tkl.androidflavor.tklfree.di.main

import android.content.res.XmlResourceParser

import com.badlogic.gdx.backends.android.AndroidApplication
import com.facebook.appevents.AppEventsLogger
import com.sybeno.teachkidslanguage.androidflavor.tklfree.R
import com.sybeno.tkl.androidflavor.connected.social.FacebookPurchaseReportingEventListener
import com.sybeno.tkl.androidflavor.tklfree.AndroidPlayStoreParameterRepository
import com.sybeno.tkl.androidflavor.tklfree.AndroidPurchaseManagerConfigurator
import com.sybeno.tkl.apps.free.PurchaseManagerConfigurator
import com.sybeno.tkl.service.api.advertising.AdvertisingProvider
import com.sybeno.tkl.service.api.advertising.UnavailableIfNoNetworkAdvertisingProvider
import com.sybeno.tkl.service.api.network.NetworkStateRegistry
import com.sybeno.tkl.service.api.payment.PaymentEventListener
import com.sybeno.tkl.service.api.tracking.TrackingPaymentEventListener
import com.sybeno.tkl.service.api.tracking.TrackingService
import com.sybeno.tkl.ui.di.main.MainObjectGraph

import java.util.Arrays

class AndroidTklFreeMainModule {
    fun paymentEventListeners(trackingService: TrackingService, facebookPurchaseReportingEventListener: FacebookPurchaseReportingEventListener): Collection<PaymentEventListener> {
        // Arrays.asList gives a fixed-size list with the tracking listener first, then the
        // Facebook one.
        return Arrays.asList(TrackingPaymentEventListener(trackingService), facebookPurchaseReportingEventListener)
    }

    fun facebookPurchaseReportingEventListener(application: AndroidApplication): FacebookPurchaseReportingEventListener {
        val logger = AppEventsLogger.newLogger(application)
        return FacebookPurchaseReportingEventListener(logger)
    }

    fun purchaseConfigurator(androidApplication: AndroidApplication, applicationId: String): PurchaseManagerConfigurator {
        // The repository parses in its constructor, so a malformed or unreadable resource throws
        // here, wrapped in RuntimeException.
        return AndroidPurchaseManagerConfigurator(AndroidPlayStoreParameterRepository(resolvePlayStoreParameterXmlResourceParser(androidApplication), applicationId))
    }

    private fun resolvePlayStoreParameterXmlResourceParser(androidApplication: AndroidApplication): XmlResourceParser {
        return androidApplication.resources.getXml(R.xml.app_store)
    }

    fun advertisingProvider(delegatee: AdvertisingProvider, networkStateRegistry: NetworkStateRegistry): AdvertisingProvider {
        return UnavailableIfNoNetworkAdvertisingProvider(delegatee, networkStateRegistry)
    }

    /**
     * Returns the same object, typed as the parent interface.
     */
    fun mainObjectGraph(objectGraph: AndroidTklFreeMainObjectGraph): MainObjectGraph {
        return objectGraph
    }
}
