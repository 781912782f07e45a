/*
 * Runs the policy screen. On creation it loads the policy settings into policyModelFlow and starts
 * merging that flow with failureDataEvent into policyUiState. Sending the user's choice and then
 * checking authorization decides whether navigation goes to StepCalculatorGraph or
 * SplashToAuthScreen. Any Left result goes to handleFailure.
 */
package ru.dc.feature.policy.viewmodel

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepCalculatorGraph
import ru.dc.feature.policy.model.PolicyModel
import ru.dc.feature.policy.usecase.PolicyUseCase
import ru.dc.feature.splashScreen.navigation.SplashToAuthScreen
import ru.dc.ui.state.BaseUiState

class PolicyViewModel @Inject constructor(
    private val policyUseCase: PolicyUseCase
) : DsBaseViewModel() {

    /**
     * Holds UiProgress until combineData sets a value, which happens once both combined sources
     * have emitted.
     */
    private val _policyUiState: MutableStateFlow<BaseUiState> = MutableStateFlow(BaseUiState.UiProgress)
    val policyUiState = _policyUiState.asStateFlow()

    /**
     * The default PolicyModel is the value shown until getAppSettings succeeds; a failed load
     * leaves it in place.
     */
    val policyModelFlow = MutableStateFlow(PolicyModel())

    init {
        // A StateFlow keeps its latest value, so the collector still sees the loaded model even if
        // the load finishes before collection starts.
        getStatePolicy()
        combineData()
    }

    /**
     * On success the accepted value plays no further part; navigation depends only on the
     * authorization result.
     */
    fun setAcceptedPolicy(accepted: Boolean) {
        executeSuspend{
            policyUseCase.setAcceptPolicy(accepted)
                .fold(
                    ifLeft = { failure ->
                        handleFailure(failure)
                    },
                    ifRight = { _ ->

                        emitUiState()
                    }
                )
        }
    }

    private fun getStatePolicy() {
        // Main.immediate skips a redispatch when the caller is already on the main thread.
        executeSuspend(dispatcher = Dispatchers.Main.immediate) {
            policyUseCase.getAppSettings().fold(
                ifLeft = {
                    handleFailure(it)
                },
                ifRight = {
                    policyModelFlow.value = it
                }
            )
        }
    }


    private suspend fun emitUiState() {
        policyUseCase.isAuthorized()
            .fold(
                ifLeft = { failure ->
                    handleFailure(failure)
                },
                ifRight = { isAuthorized ->
                    if (isAuthorized) {
                        navigateToDirection(
                            StepCalculatorGraph,
                        )
                    } else {
                        navigateToDirection(
                            SplashToAuthScreen(),
                        )
                    }
                }
            )
    }

    private fun combineData() {
        executeSuspend {
            // combine emits a new UiContent whenever either source changes, pairing the latest
            // policy with the latest failure value.
            combine(
                policyModelFlow,
                failureDataEvent
            ) { policy, failure ->
                BaseUiState.UiContent(
                    data = policy,
                    showFailureDialog = failure
                )
            }.collect {
                _policyUiState.value = it
            }
        }
    }
}
