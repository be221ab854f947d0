/*
 * Factory methods that build the free edition's payment manager and its preference-backed purchase
 * record from supplied dependencies.
 */
package com.sybeno.tkl.apps.free

import com.badlogic.gdx.Application
import com.badlogic.gdx.Preferences
import com.badlogic.gdx.pay.PurchaseManager
import com.sybeno.tkl.apps.free.payment.TklGdxPayPaymentManager
import com.sybeno.tkl.service.api.network.NetworkStateRegistry
import com.sybeno.tkl.service.api.payment.PaymentEventListener
import com.sybeno.tkl.service.api.payment.PaymentManager
import com.sybeno.tkl.ui.di.CanMakePayments

// Instances to be mapped to injectable types.
class AppsCommonFreeEditionModule {

    fun paymentManager(purchaseInfoStore: PurchaseInfoRepository,
                       mustAutoRestorePurchases: Boolean,
                       purchaseManagerConfigurator: PurchaseManagerConfigurator,
                       networkStateRegistry: NetworkStateRegistry,
                       application: Application,
                       canMakePayments: CanMakePayments,
                       paymentEventListeners: Collection<PaymentEventListener>,
                       purchaseManager: PurchaseManager): PaymentManager {
        // The arguments follow the constructor's own order, which differs from this method's
        // parameter order, and the listener collection becomes a new list. Constructing the
        // manager already installs the purchase system and registers network and lifecycle
        // listeners, so calling this has side effects.
        return TklGdxPayPaymentManager(purchaseInfoStore,
                mustAutoRestorePurchases,
                purchaseManagerConfigurator,
                canMakePayments,
                paymentEventListeners.toList(),
                networkStateRegistry,
                application,
                purchaseManager)
    }

    /**
     * Each call creates a new repository; separate instances share state only through the given
     * preferences.
     */
    fun preferencePurchaseInfoRepository(preferences: Preferences): PreferencePurchaseInfoRepository {
        return PreferencePurchaseInfoRepository(preferences)
    }

}
