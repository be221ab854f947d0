/*
 * Checks that AndroidNetworkStateRegistry, on a connectivity broadcast, tells its listener whether
 * wifi or mobile data is connected. Before each broadcast the test sets both networks' state in
 * Robolectric's ConnectivityManager shadow, and the listener's answers are collected in order.
 */
package com.sybeno.tkl.androidflavor.common.network

import android.content.Intent
import android.net.ConnectivityManager
import android.net.ConnectivityManager.TYPE_MOBILE
import android.net.ConnectivityManager.TYPE_WIFI
import android.net.NetworkInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class AndroidNetworkStateRegistryTest {

    @Test
    fun `a connectivity change tells the listener whether wifi or mobile data is connected`() {
        val context = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val registry = AndroidNetworkStateRegistry()
        val heard = mutableListOf<Boolean>()
        registry.setListener { heard += it }

        // Wifi only, mobile only, then neither: the expected true, true, false shows that either
        // network alone counts as connected.
        for ((wifi, mobile) in listOf(true to false, false to true, false to false)) {
            connectivity.setNetworkInfo(TYPE_WIFI, networkInfo(TYPE_WIFI, wifi))
            connectivity.setNetworkInfo(TYPE_MOBILE, networkInfo(TYPE_MOBILE, mobile))
            registry.onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        }

        assertEquals(listOf(true, true, false), heard)
    }

    /**
     * The arguments are detailed state, network type, subtype 0, availability and state; both
     * states follow connected so they never disagree.
     */
    private fun networkInfo(type: Int, connected: Boolean): NetworkInfo = ShadowNetworkInfo.newInstance(
        if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
        if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED)
}
