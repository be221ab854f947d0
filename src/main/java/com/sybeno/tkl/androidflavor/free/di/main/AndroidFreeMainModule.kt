/*
 * Supplies the free Android build's purchase-dependent values. Whether the free edition applies
 * and how old a shown test result may be both read PurchaseInfoRepository.isPurchased, so a
 * recorded purchase changes both. Purchases run through gdx-pay's Google Play billing manager,
 * which is built on the running AndroidApplication.
 */
package com.sybeno.tkl.androidflavor.free.di.main

import com.badlogic.gdx.backends.android.AndroidApplication
import com.badlogic.gdx.pay.PurchaseManager
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule
import com.sybeno.tkl.apps.free.PreferencePurchaseInfoRepository
import com.sybeno.tkl.apps.free.PurchaseInfoRepository

class AndroidFreeMainModule {

    fun isFreeEdition(purchaseInfoRepository: PurchaseInfoRepository): Boolean {
        return !purchaseInfoRepository.isPurchased
    }

    // The free edition shows the test results of the last 24 hours only.
    fun maxAgeOfTestResultsToShow(purchaseInfoRepository: PurchaseInfoRepository): Long {
        return if (purchaseInfoRepository.isPurchased) {
            AppsCommonApplicationModule.FOURTEEN_DAYS_IN_MILLIS
        } else {
            AppsCommonApplicationModule.TWENTY_FOUR_HOURS_IN_MILLIS
        }
    }

    /**
     * Returns the given preference-backed repository unchanged, only typed as the interface.
     */
    fun purchaseInfoRepository(repository: PreferencePurchaseInfoRepository): PurchaseInfoRepository {
        return repository
    }

    fun purchaseManager(androidApplication: AndroidApplication): PurchaseManager {
        return PurchaseManagerGoogleBilling(androidApplication)
    }
}
