/*
 * Tells Dagger to supply NetworkStatusListenerImpl wherever a NetworkStatusListener is injected,
 * so callers depend only on the interface.
 */
package ru.dc.feature.networkConnection.noConnection.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.networkConnection.noConnection.network.NetworkStatusListener
import ru.dc.feature.networkConnection.noConnection.network.NetworkStatusListenerImpl

@Module
internal interface NetworkStatusModule {

    @Binds
    fun bindNetworkStatusListener(listener: NetworkStatusListenerImpl): NetworkStatusListener
}
