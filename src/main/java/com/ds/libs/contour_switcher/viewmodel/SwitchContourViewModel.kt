/*
 * Holds the state of a contour switcher screen and passes user choices to SwitchContourUseCase.
 * getDataForSwitcherFragment publishes hosts, APIs and protocol as one-shot Events. The adapter
 * position callbacks combine a cached host and API position into a SelectedItem. performApiTest
 * runs on the IO dispatcher inside progressWrapper and posts its result, while failures are only
 * logged. Deleting a custom contour reloads the lists, resets the host selection and signals the
 * view when the deleted contour was the debug host.
 */
package com.ds.libs.contour_switcher.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ds.libs.contour_switcher.model.ChangeApiProgress
import com.ds.libs.contour_switcher.model.Contour
import com.ds.libs.contour_switcher.model.Protocol
import com.ds.libs.contour_switcher.model.SelectedItem
import com.ds.libs.contour_switcher.model.error.ResultOf
import com.ds.libs.contour_switcher.model.progressWrapper
import com.ds.libs.contour_switcher.model.test.TestHostAndApi
import com.ds.libs.contour_switcher.usecase.SwitchContourUseCase
import com.lanlatix.ocmbaseapp.util.Event
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SwitchContourViewModel @Inject constructor(
    private val switchContourUseCase: SwitchContourUseCase,
) : ViewModel() {

    val hostsLd = MutableLiveData<Event<List<Contour>>>()
    val apisLd = MutableLiveData<Event<List<String>>>()
    val protocolLd = MutableLiveData<Event<Protocol>>()

    val updateUrlStringLd = MutableLiveData<Event<SelectedItem>>()
    val performApiResultLd = MutableLiveData<Event<Boolean>>()
    val progressLd = MutableLiveData<ChangeApiProgress>()
    val selectedCustomContourDeleteStateLd = MutableLiveData<Event<Unit>>()

    /**
     * These remember the last position chosen in each list, so a change in one list can be paired
     * with the other list's current position. Both start at 0.
     */
    private var hostCachePos = 0
    private var apiCachePos = 0

    internal fun getDataForSwitcherFragment() {
        hostsLd.value = Event(switchContourUseCase.getHosts())
        apisLd.value = Event(switchContourUseCase.getApis())
        protocolLd.value = Event(switchContourUseCase.getProtocol())
    }

    fun performApiTest(testHostAndApi: TestHostAndApi, isDefaultContour: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            progressWrapper {

                // Only default contours are actually tested; others are reported as successful
                if (!isDefaultContour) {
                    // postValue is used because this block runs on Dispatchers.IO, off the main
                    // thread.
                    performApiResultLd.postValue(Event(true))
                    return@progressWrapper
                }

                // On Left nothing is posted, so observers of performApiResultLd get no event for a
                // failed test.
                switchContourUseCase.performApiTest(testHostAndApi).fold(
                    ifLeft = {
                        handleLeft(it)
                    },
                    ifRight = {
                        performApiResultLd.postValue(Event(it))
                    }
                )
            }
        }
    }

    fun newHostAdapterPosition(adapterItemPos: Int) {
        hostCachePos = adapterItemPos
        // For example, after newApiAdapterPosition(2) and then newHostAdapterPosition(1), the
        // emitted SelectedItem is (1, 2).
        updateUrlStringLd.value = Event(SelectedItem(adapterItemPos, apiCachePos))
    }

    fun newApiAdapterPosition(adapterItemPos: Int) {
        apiCachePos = adapterItemPos
        updateUrlStringLd.value = Event(SelectedItem(hostCachePos, adapterItemPos))
    }

    fun updateProtocol(protocolSwitcherIsChecked: Boolean) {
        // This only emits the protocol to observers; saveProtocol is what passes it on to the use
        // case.
        protocolLd.value = Event(
            when (protocolSwitcherIsChecked) {
                true -> Protocol.HTTPS
                false -> Protocol.HTTP
            }
        )
    }

    fun saveHost(host: String) {
        switchContourUseCase.saveHost(host)
    }

    fun saveApi(api: String) {
        switchContourUseCase.saveApi(api)
    }

    fun saveProtocol(protocol: Protocol) {
        switchContourUseCase.saveProtocol(protocol)
    }

    internal fun progressStateFinished() {
        progressLd.postValue(ChangeApiProgress.CHANGE_API_FINISHED)
    }

    internal fun progressStateLoading() {
        progressLd.postValue(ChangeApiProgress.CHANGE_API)
    }

    private fun handleLeft(failure: ResultOf.Failure) {
        Log.e(
            this::class.simpleName ?: "",
            "handleLeft: ${failure.message}",
            failure.throwable
        )
    }

    fun deleteCustomContour(contour: Contour) {
        // Deleting first means the lists reloaded by getDataForSwitcherFragment no longer include
        // the contour. The host selection is then reset to position 0.
        switchContourUseCase.deleteCustomContour(contour)
        getDataForSwitcherFragment()
        newHostAdapterPosition(0)
        val stateContour = switchContourUseCase.getDebugHost()
        val deletedContour = contour.url
        // The view is signalled only when the debug host reported after deletion equals the
        // deleted contour's url.
        when (stateContour == deletedContour) {
            true -> {
                selectedCustomContourDeleteStateLd.value = Event(Unit)
            }
            false -> {}
        }
    }
}
