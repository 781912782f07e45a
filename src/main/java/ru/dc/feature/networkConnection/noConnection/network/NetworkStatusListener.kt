/*
 * Contract for pushing network availability to one callback until unregistered.
 */
package ru.dc.feature.networkConnection.noConnection.network

internal interface NetworkStatusListener {

    fun setNetworkCallback(networkAvailable: (Boolean) -> Unit)

    fun unregisterCallback()
}
