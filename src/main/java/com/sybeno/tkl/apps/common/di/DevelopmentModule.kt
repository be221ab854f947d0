/*
 * Reads development switches from JVM system properties named "tkl.<suffix>", using a default when
 * a property is unset.
 */
package com.sybeno.tkl.apps.common.di

class DevelopmentModule {

    fun skipSplashScreen(): Boolean {
        return getBoolean("skipSplashScreen")
    }

    fun parentalGateProtectionEnabled(defaultEnabled: Boolean): Boolean {
        // The caller's default is used only when tkl.parentalGateProtectionEnabled is unset.
        return getBoolean("parentalGateProtectionEnabled", defaultEnabled.toString())
    }

    fun numberOfMemoryPairs(): Int {
        // Defaults to 6 pairs; a non-numeric property value makes toInt throw
        // NumberFormatException.
        return getInteger("numberOfPairs", "6")
    }

    private fun getBoolean(propertyKeySuffix: String, default: String = "false"): Boolean {
        // toBoolean yields true only for "true" in any letter case; every other value gives false.
        return getTklProperty(propertyKeySuffix, default).toBoolean()
    }

    private fun getInteger(propertySuffix: String, default: String): Int {
        return getTklProperty(propertySuffix, default).toInt()
    }

    private fun getTklProperty(propertySuffix: String, default: String): String {
        return System.getProperty("tkl.$propertySuffix", default)
    }

}
