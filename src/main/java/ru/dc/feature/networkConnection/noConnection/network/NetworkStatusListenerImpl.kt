/*
 * Watches the device's default network through ConnectivityManager and turns its available and
 * lost events into true or false for one caller-supplied function. The outer class builds one
 * wrapper at construction, setNetworkCallback stores the handlers and then registers, and
 * unregisterCallback removes the same callback object.
 */
package ru.dc.feature.networkConnection.noConnection.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import ua.at.tsvetkov.util.logger.Log

internal class NetworkStatusListenerImpl @Inject constructor(
    @ApplicationContext context: Context,
) : NetworkStatusListener {

    /**
     * The wrapper returned by createCallBack, so its inner NetworkCallback exists before any
     * register or unregister call.
     */
    private val callback = NetworkCallbackWrapper(context).createCallBack()

    override fun setNetworkCallback(networkAvailable: (Boolean) -> Unit) {
        // Handlers are set before registration, so the first event, delivered as soon as the
        // callback is registered, already reaches them.
        callback.listen(
            onAvailable = { networkAvailable(true) },
            onLost = { networkAvailable(false) }
        )
        callback.registerCallback()
    }

    override fun unregisterCallback() {
        callback.unregisterCallback()
    }

    internal class NetworkCallbackWrapper(
        context: Context
    ) {

        /**
         * Null until createCallBack runs, and registerCallback and unregisterCallback do nothing
         * while it is null.
         */
        private var callback: ConnectivityManager.NetworkCallback? = null

        /**
         * Looked up on first use. If the cast fails this is null and registration silently does
         * nothing.
         */
        private val connectivityManager by lazy {
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        }

        /**
         * No-op until listen() replaces it.
         */
        private var onAvailable: () -> Unit = {}

        private var onLost: () -> Unit = {}

        fun listen(
            onAvailable: () -> Unit,
            onLost: () -> Unit,
        ) {
            this.onAvailable = onAvailable
            this.onLost = onLost
        }

        fun createCallBack() = apply {
            callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // The field is read when the event fires, so handlers set by listen() after
                    // the callback was built are still used.
                    this@NetworkCallbackWrapper.onAvailable()
                }

                override fun onLost(network: Network) {
                    this@NetworkCallbackWrapper.onLost()
                }

                // Capability and link changes are only logged and never change the reported
                // availability.
                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    Log.e("NetworkStatusListener", "The default network changed capabilities: $networkCapabilities")
                }

                override fun onLinkPropertiesChanged(
                    network: Network,
                    linkProperties: LinkProperties
                ) {
                    Log.e("NetworkStatusListener", "The default network changed link properties: $linkProperties")
                }
            }
        }

        fun registerCallback() {
            callback?.let { callback ->
                connectivityManager?.registerDefaultNetworkCallback(callback)
            }
        }

        /**
         * Passes the same callback instance that was registered, which is how ConnectivityManager
         * identifies what to remove.
         */
        fun unregisterCallback() {
            callback?.let { callback ->
                connectivityManager?.unregisterNetworkCallback(callback)
            }
        }
    }
}
