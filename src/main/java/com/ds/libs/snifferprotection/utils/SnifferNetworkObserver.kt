/*
 * Watches the default network and toggles the attention screen whenever its capabilities change,
 * using the combined VPN and proxy check. registeredNetworkCallback and
 * unregisteredNetworkCallback work on the same callback object. Unregistering a callback that is
 * not registered throws, but that error is caught here and logged only in debug mode.
 */
package com.ds.libs.snifferprotection.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import com.ds.libs.snifferprotection.model.ProtectionUri

internal class SnifferNetworkObserver(
    private val blockScreenCallback: BlockScreenCallback,
    private val protectionUri: ProtectionUri,
    private val debug: Boolean,
    context: Context,
) {
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val builder: NetworkRequest.Builder = NetworkRequest.Builder()

    private val networkRequest = builder.build()

    fun registeredNetworkCallback() {
        setNetworkCallback()
    }

    fun unregisteredNetworkCallback() {
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            if (debug) Log.e("SnifferNetworkObserver", "unregisteredNetworkCallback: #${e.message}", e)
        }
    }

    /**
     * Returns true if either check flags the network, and the proxy check is skipped once a VPN is
     * found. The debug parameter shadows the constructor field.
     */
    fun checkSnifferIsUsed(debug: Boolean): Boolean {
        return NetworkUtils.isUsedVpn(
            debug = debug,
            connectivityManager = connectivityManager
        ) || NetworkUtils.isUsedProxy(
            debug = debug,
            uri = protectionUri.uri
        )
    }

    private fun setNetworkCallback() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    /**
     * Although declared below the methods, this property is initialised during construction, so it
     * exists before any registration call.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            //noop, do nothing
        }

        override fun onLost(network: Network) {
            //noop, do nothing
        }

        // Only capability changes trigger a recheck. The callback's arguments are ignored, and the
        // check queries the current active network and the proxy selector again.
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            if (checkSnifferIsUsed(debug)) blockScreenCallback.showAttentionScreen() else blockScreenCallback.hideAttentionScreen()
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            //noop, do nothing
        }
    }
}
