/*
 * Receives connectivity broadcasts and reports to a single listener whether Wi-Fi or mobile data
 * is connected. The ConnectivityManager is fetched again on each broadcast, so isConnected reads
 * false until the first broadcast has arrived.
 */
package com.sybeno.tkl.androidflavor.common.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.sybeno.tkl.service.api.network.NetworkStateRegistry

class AndroidNetworkStateRegistry : BroadcastReceiver(), NetworkStateRegistry {

    private var connectivityManager: ConnectivityManager? = null
    /**
     * Starts as a no-op, so broadcasts that arrive before setListener are ignored, and setListener
     * replaces the observer instead of adding one.
     */
    private var observer: (Boolean) -> Unit = {}

    override val isConnected: Boolean
        get() = getConnectedForType(ConnectivityManager.TYPE_WIFI) || getConnectedForType(ConnectivityManager.TYPE_MOBILE)

    override fun setListener(observer: (Boolean) -> Unit) {
        this.observer = observer
    }

    override fun onReceive(context: Context, intent: Intent) {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        updateListener()
    }

    private fun updateListener() {
        observer(isConnected)
    }

    private fun getConnectedForType(type: Int): Boolean {
        // The local copy lets the nullable property be read once, and a null manager yields false.
        val connectivityManager = connectivityManager
        val networkInfo: NetworkInfo? = connectivityManager?.getNetworkInfo(type)
        return networkInfo != null && networkInfo.isConnected
    }

}
