/*
 * Keeps the purchased flag as a boolean preference and flushes after each write so the value
 * persists; an absent key reads as false.
 */
package com.sybeno.tkl.apps.free

import com.badlogic.gdx.Preferences

class PreferencePurchaseInfoRepository(private val preferences: Preferences) :
        PurchaseInfoRepository {

    override val isPurchased: Boolean
        get() {
            return preferences.getBoolean(PURCHASED)
        }

    override fun markAsPurchased() {
        preferences.putBoolean(PURCHASED, true)
        preferences.flush()
    }

    override fun markAsCancelled() {
        preferences.putBoolean(PURCHASED, false)
        preferences.flush()
    }

    companion object {
        private var PURCHASED = "purchased"
    }

}
