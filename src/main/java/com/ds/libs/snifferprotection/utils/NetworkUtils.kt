/*
 * Judges whether traffic may be exposed to interception. One check asks ConnectivityManager
 * whether the active network carries a VPN transport. The other asks the default ProxySelector how
 * it would route a given URI. Both return true for the suspicious case and can log their result.
 */
package com.ds.libs.snifferprotection.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import java.net.Proxy
import java.net.ProxySelector
import java.net.URI

internal object NetworkUtils {

    internal fun isUsedVpn(
        debug: Boolean = false,
        connectivityManager: ConnectivityManager,
    ): Boolean {
        // The result passes through also unchanged; logging happens only when debug is set.
        return checkVpnConnection(connectivityManager).also {
            if (debug) Log.d("NetworkUtils", "isUsedVpn: $it")
        }
    }

    // Without an active network or its capabilities the connection is treated as a VPN.
    private fun checkVpnConnection(connectivityManager: ConnectivityManager): Boolean {
        return connectivityManager
            .activeNetwork
            ?.let { network ->
                connectivityManager.getNetworkCapabilities(network)?.hasTransport(
                    NetworkCapabilities.TRANSPORT_VPN
                )
            }
            ?: true
    }

    /**
     * Variant based on NetworkInfo: true when there is no active network info, or when the
     * connected network's type is VPN.
     */
    @Suppress("deprecation")
    private fun checkVpnConnectionLegacy(connectivityManager: ConnectivityManager): Boolean {
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork == null || (activeNetwork.isConnected
                && activeNetwork.type == ConnectivityManager.TYPE_VPN)
    }

    internal fun isUsedProxy(
        debug: Boolean = false,
        uri: URI
    ): Boolean {
        return ProxySelector
            .getDefault()
            .select(uri)
            .also {
                if (debug) Log.d("NetworkUtils", "isUsedProxy: $it")
            }
            .run {
                // Only the first proxy in the selector's list is checked. Any type other than
                // DIRECT, such as HTTP or SOCKS, counts as a proxy, and an empty list counts as
                // none.
                return if (this.isNotEmpty()) {
                    first()?.type() != Proxy.Type.DIRECT
                } else {
                    false
                }
            }
    }
}
