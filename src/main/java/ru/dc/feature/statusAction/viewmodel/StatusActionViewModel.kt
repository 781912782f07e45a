/*
 * Drives the status-action screen: on creation it starts publishing a combined UI state, loads the
 * prefilled checkboxes and then the offer data, and clears the offer terms the user had selected.
 * The offer data is loaded only after the prefilled checkboxes load without error. getOfferWmp
 * navigates to the product offer screen when it succeeds. Every failure is passed to
 * handleFailure.
 */
package ru.dc.feature.statusAction.viewmodel

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.commonFeature.navigationByStatus.AppStep
import ru.dc.feature.statusAction.model.StatusActionData
import ru.dc.feature.statusAction.navigation.StatusActionToProductOfferNavDir
import ru.dc.feature.statusAction.usecase.StatusActionUseCase
import ru.dc.ui.state.BaseUiState

class StatusActionViewModel @Inject constructor(
    private val statusActionUseCase: StatusActionUseCase,
) : DsBaseViewModel() {

    /**
     * Starts as progress and is replaced once offer data arrives or the combined flow emits.
     */
    private val _actionUiState =
        MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)

    val actionUiState = _actionUiState.asStateFlow()

    /**
     * Public and mutable, so code outside this class can change it. It holds a default
     * StatusActionData until the offer data is loaded.
     */
    val statusActionDataFlow =
        MutableStateFlow(StatusActionData())

    init {
        combineData()
        getPrefilledCheckBoxes()
        clearOfferTermsWhichUserSelected()
    }

    fun getOfferWmp() {
        executeSuspend {
            statusActionUseCase.getOfferWmp()
                .onRight { navigateToDirection(StatusActionToProductOfferNavDir) }
                .onLeft(::handleFailure)
        }
    }

    private fun getPrefilledCheckBoxes() {
        // The offer info request is chained here, so it never runs if loading the checkboxes
        // fails.
        executeSuspendWithRepeat {
            statusActionUseCase.getPrefilledCheckBoxes()
                .onRight { getOfferWmpInfo() }
                .onLeft(::handleFailure)
        }
    }

    private fun getOfferWmpInfo() {
        executeSuspendWithRepeat {
            statusActionUseCase.loadAndRefreshOfferData()
                .onRight { value ->
                    setCurrentRegStep(AppStep.INT_STEP_REG_STEP_ACTION_APPROVED.step)
                    // The data is also stored in statusActionDataFlow, so later emissions from the
                    // combined flow keep it.
                    _actionUiState.value =
                        BaseUiState.UiContent(StatusActionData(value))
                    statusActionDataFlow.value = StatusActionData(value)
                }
                .onLeft(::handleFailure)
        }
    }

    private fun setCurrentRegStep(regStep: Int) {
        executeSuspend { statusActionUseCase.setCurrentRegStep(regStep) }
    }

    // Publishes the current data together with the latest failure as the UI state
    private fun combineData() {
        executeSuspend {
            // combine emits only after both flows have emitted at least once. Until then, the
            // direct assignment in getOfferWmpInfo is what shows the content.
            combine(
                statusActionDataFlow,
                failureDataEvent,
            ) { data, failure ->
                BaseUiState.UiContent(data, failure)
            }.collect { uiState -> _actionUiState.value = uiState }
        }
    }


    private fun clearOfferTermsWhichUserSelected() {
        executeSuspend {
            statusActionUseCase.clearOfferTermsWhichUserSelected()
        }
    }

}
