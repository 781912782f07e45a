/*
 * Exposes whether a network is available as a StateFlow, fed by NetworkStatusListener from
 * construction until the ViewModel is cleared.
 */
package ru.dc.feature.networkConnection.noConnection.viewmodel

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.networkConnection.noConnection.network.NetworkStatusListener

internal class NoConnectionViewModel @Inject constructor(
    private val networkStatusListener: NetworkStatusListener
) : DsBaseViewModel() {

    /**
     * Starts false, so until the first callback arrives observers see no network.
     */
    private val _networkAvailableFlow = MutableStateFlow(false)
    val networkAvailableFlow: StateFlow<Boolean> = _networkAvailableFlow.asStateFlow()

    init {
        initNetworkListener()
    }

    private fun initNetworkListener() {
        networkStatusListener.setNetworkCallback { available ->
            _networkAvailableFlow.value = available
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the listener so it no longer writes to this flow once the ViewModel is gone.
        networkStatusListener.unregisterCallback()
    }
}
