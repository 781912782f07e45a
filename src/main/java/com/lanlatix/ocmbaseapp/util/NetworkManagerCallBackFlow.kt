/*
 * Exposes internet reachability as a cold Flow of Booleans fed by a ConnectivityManager callback.
 * Each collector registers its own callback and tracks which internet-capable networks are
 * currently up. It emits true whenever one appears, and false only when the last tracked one is
 * lost. Cancelling collection unregisters the callback.
 */
package com.lanlatix.ocmbaseapp.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Поток состояния сети (доступно || недоступно) */
class NetworkManagerCallBackFlow(private val context: Context) {

    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()

    /**
     * Flow TRUE || FALSE в зависимости от наличия сети
     */
    fun flowNetWorkState(): Flow<Boolean> = callbackFlow<Boolean> {

        // A set is needed because several networks can be up at once: losing one of two must still
        // report true.
        val availableNetworks = mutableSetOf<Network>()

        val networkStateCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                synchronized(availableNetworks) { availableNetworks.add(network) }
                trySend(true)
            }

            override fun onLost(network: Network) {
                // Removal and the emptiness check share one lock, so a concurrent onAvailable
                // cannot slip in between them.
                val stillAvailable = synchronized(availableNetworks) {
                    availableNetworks.remove(network)
                    availableNetworks.isNotEmpty()
                }
                trySend(stillAvailable)
            }
        }

        val connectivityManager = getConnectivityManager(context)

        connectivityManager?.let {
            it.registerNetworkCallback(networkRequest, networkStateCallback)

            // Keeps the flow open until the collector cancels, then unregisters so the callback
            // does not outlive the collection.
            awaitClose {
                it.unregisterNetworkCallback(networkStateCallback)
            }
        }
    }

    private fun getConnectivityManager(context: Context): ConnectivityManager? {
        return ContextCompat.getSystemService(context, ConnectivityManager::class.java)
    }
}
