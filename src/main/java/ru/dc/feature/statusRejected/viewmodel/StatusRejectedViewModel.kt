/*
 * Drives the rejected-status screen: init starts loads of the showcase argument, base URL and auth
 * key through the use case, and each load either writes its own state flow or reports the failure
 * through handleFailure. Two combines then watch these flows: one turns rejected data, showcase
 * items, argument and the failure event into the screen state, and the other packs auth key,
 * showcase flag, base URL and argument into InitShowcaseData for LiveData observers.
 * handleStatusRejected reads argumentDataStateFlow.value at call time, so a call made before
 * loadData finishes passes the default ShowCaseArgument.
 */
package ru.dc.feature.statusRejected.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseArray
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.statusRejected.model.InitShowcaseData
import ru.dc.feature.statusRejected.model.RejectedData
import ru.dc.feature.statusRejected.model.RejectedShowcaseUiData
import ru.dc.feature.statusRejected.model.ShowCaseArgument
import ru.dc.feature.statusRejected.model.StatusRejectedUiData
import ru.dc.feature.statusRejected.model.StatusRejectedUiState
import ru.dc.feature.statusRejected.navigation.StatusRejectedToCalculatorNavDir
import ru.dc.feature.statusRejected.usecase.StatusRejectedUseCase
import ru.dc.ui.state.BaseUiState

class StatusRejectedViewModel @Inject constructor(
    private val statusRejectedUseCase: StatusRejectedUseCase
) : DsBaseViewModel() {

    /**
     * Starts in progress, so the screen shows loading until the UI combine first emits.
     */
    private val _uiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val uiState: StateFlow<BaseUiState> = _uiState.asStateFlow()
    val rejectedDataStateFlow = MutableStateFlow(RejectedData())
    val argumentDataStateFlow = MutableStateFlow(ShowCaseArgument())
    val refusedShowcaseFlow = MutableStateFlow(arrayListOf<RefusedShowcaseArray.RefusedShowcaseDto>())
    /**
     * Set to true inside buildUiDataAndEmit when the rejected data asks for the showcase; nothing
     * in this class sets it back to false.
     */
    val showShowcaseStateFlow = MutableStateFlow(false)
    /**
     * Stays empty until saveAuthKey succeeds, so earlier InitShowcaseData emissions carry an empty
     * key.
     */
    val authKeyStateFlow = MutableStateFlow("")
    val baseUrlAuthStateFlow = MutableStateFlow("")
    val initShowcaseData = MutableLiveData(InitShowcaseData())

    /**
     * The combines start from the flows' initial values and re-emit whenever a load writes its
     * flow, so the loads can finish in any order.
     */
    init {
        loadData()
        getBaseUrl()
        getAuthKey()
        buildUiDataAndEmit()
        buildShowcaseDataAndEmit()
    }

    fun setRefusedShowcaseItems(data: RefusedShowcaseArray) {
        refusedShowcaseFlow.value = data
    }

    /**
     * When the result has isTimeForNewApplicationHasCome set, the screen navigates to the
     * calculator and rejectedDataStateFlow is left unchanged; otherwise the result replaces it and
     * the UI combine emits again.
     */
    fun handleStatusRejected() = executeSuspend {
        statusRejectedUseCase.handleStatusRejectedArgument(argumentDataStateFlow.value)
            .fold(
                ifLeft = {
                    handleFailure(it)
                },
                ifRight = {
                    if (it.isTimeForNewApplicationHasCome) {
                        navigateToDirection(StatusRejectedToCalculatorNavDir)
                    } else {
                        rejectedDataStateFlow.value = it
                    }
                }
            )
    }

    private fun loadData() = executeSuspend {
        statusRejectedUseCase.loadData()
            .fold(
                ifLeft = {
                    handleFailure(it)
                },
                ifRight = {
                    argumentDataStateFlow.value = it
                }
            )
    }

    /**
     * Dispatchers.Unconfined runs the call on the caller's thread until its first suspension.
     */
    private fun getBaseUrl() = executeSuspend(Dispatchers.Unconfined) {
        statusRejectedUseCase.getBaseUrl()
            .fold(
                ifLeft = {
                    handleFailure(it)
                },
                ifRight = {
                    baseUrlAuthStateFlow.value = it
                }
            )
    }

    /**
     * Stores the string returned by saveAuthKey in authKeyStateFlow.
     */
    private fun getAuthKey() = executeSuspend {
        statusRejectedUseCase.saveAuthKey()
            .fold(
                ifLeft = {
                    handleFailure(it)
                },
                ifRight = {
                    authKeyStateFlow.value = it
                }
            )
    }

    /**
     * For example, data with showRejectedShowcase true yields StatusRejectedShowcase built from
     * its time and the current showcase items; false yields UiContent built from its time and the
     * argument. Both carry the latest failure event as showFailureDialog.
     */
    private fun buildUiDataAndEmit() = executeSuspend {
        combine(
            rejectedDataStateFlow,
            refusedShowcaseFlow,
            argumentDataStateFlow,
            failureDataEvent
        ) { data, showcaseData, argument, error ->
            if (data.showRejectedShowcase) {
                // Writing this flag inside the transform also triggers the showcase combine, which
                // then moves the screen back to progress.
                showShowcaseStateFlow.value = true
                StatusRejectedUiState.StatusRejectedShowcase(
                    data = RejectedShowcaseUiData(
                        time = data.time,
                        refusedShowcaseItems = showcaseData
                    ),
                    showFailureDialog = error
                )
            } else {
                BaseUiState.UiContent(
                    data = StatusRejectedUiData(
                        data.time,
                        argument
                    ),
                    showFailureDialog = error
                )
            }
        }.collect {
            _uiState.value = it
        }
    }

    private fun buildShowcaseDataAndEmit() = executeSuspend {
        combine(
            authKeyStateFlow,
            showShowcaseStateFlow,
            baseUrlAuthStateFlow,
            argumentDataStateFlow
        ) { authKey, show, baseUrl, argumentData ->
            InitShowcaseData(authKey, show, baseUrl, argumentData)
        }.collect {
            // postValue hands the value to the main thread, and quick successive posts can merge
            // so observers see only the latest.
            initShowcaseData.postValue(it)
            // An emission for a shown showcase puts the screen back into progress until the
            // showcase items arrive and the combine in buildUiDataAndEmit emits next.
            if (it.showShowcase) _uiState.value = BaseUiState.UiProgress
        }
    }
}
