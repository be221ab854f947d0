/*
 * Reports whether the device is connected and accepts an observer that is given the connected
 * flag.
 */
package com.sybeno.tkl.service.api.network

interface NetworkStateRegistry {
    val isConnected: Boolean
    fun setListener(observer: (Boolean) -> Unit)
}
