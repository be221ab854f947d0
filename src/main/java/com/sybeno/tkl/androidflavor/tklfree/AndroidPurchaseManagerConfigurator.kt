/*
 * Turns the parsed Play Store parameters into purchase-manager settings: one entitlement offer for
 * the product id, plus the license key as the GooglePlay store parameter.
 */
package com.sybeno.tkl.androidflavor.tklfree

import com.badlogic.gdx.pay.Offer
import com.badlogic.gdx.pay.OfferType
import com.badlogic.gdx.pay.PurchaseManagerConfig
import com.sybeno.tkl.apps.free.PurchaseManagerConfigurator

class AndroidPurchaseManagerConfigurator(repository: AndroidPlayStoreParameterRepository) : PurchaseManagerConfigurator {
    private val licenseKey: String
    private val productId: String

    init {
        // Both values are copied once here, so the repository must already hold them, since
        // reading an unset lateinit property throws.
        licenseKey = repository.applicationLicenseKey
        productId = repository.productId
    }

    override fun configure(config: PurchaseManagerConfig) {
        config.addOffer(createEntitlementOffer())
        configureLicenseKeyForGooglePlay(config)
    }

    private fun configureLicenseKeyForGooglePlay(config: PurchaseManagerConfig) {
        config.addStoreParam("GooglePlay", licenseKey)
    }

    /**
     * Matches the offer identifier set in createEntitlementOffer.
     */
    override fun productCode(): String {
        return productId
    }

    private fun createEntitlementOffer(): Offer {
        val offer = Offer()
        offer.identifier = productId
        offer.type = OfferType.ENTITLEMENT
        return offer
    }

}
