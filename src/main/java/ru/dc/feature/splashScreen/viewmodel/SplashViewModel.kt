/*
 * Runs the splash screen's startup flow. When the view model is created, it starts a collector
 * that merges failure events with the latest update data into the UI state, then checks the app
 * version. If an update is needed, the update dialog state is shown. Otherwise, or on a failure
 * that is not a network or server one, it reads policy acceptance and then authorization, and
 * navigates to the welcome screen, the step calculator graph or the auth screen.
 */
package ru.dc.feature.splashScreen.viewmodel

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.errors.network.NetworkError
import com.lanlatix.ocmbaseapp.errors.errors.network.ServerNotAvailable
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.error.ShowBrowserNotInstalled
import ru.dc.feature.commonFeature.config.model.AppUpdateData
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepCalculatorGraph
import ru.dc.feature.splashScreen.model.SplashUiState
import ru.dc.feature.splashScreen.navigation.SplashToAuthScreen
import ru.dc.feature.splashScreen.navigation.SplashToWelcomeNavDir
import ru.dc.feature.splashScreen.usecase.SplashUseCase
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

class SplashViewModel @Inject constructor(
    private val splashUseCase: SplashUseCase,
) : DsBaseViewModel() {

    /**
     * Starts as plain content and is later replaced either by the update dialog state or by the
     * combined collector.
     */
    private val _splashUiState = MutableStateFlow<BaseUiState>(BaseUiState.UiContent(Unit))
    val splashUiState: StateFlow<BaseUiState> = _splashUiState
    /**
     * Holds the latest update data, whose dialog type decides whether the combined collector may
     * overwrite the UI state.
     */
    private val showAppUpdateStateFlow = MutableStateFlow(AppUpdateData())

    init {
        combineData()
        checkAppVersion()
    }

    fun onErrorBrowser() {
        handleFailure(ShowBrowserNotInstalled)
    }

    fun getPolicyAcceptance() {
        // Clears earlier update data so the collector can push failure content again, as long as
        // the default dialog type does not ask for the update dialog.
        showAppUpdateStateFlow.value = AppUpdateData()
        executeSuspendWithRepeat {
            splashUseCase.getPolicyAcceptance().also { result ->
                when (result) {
                    is Either.Right -> emitUiState(result.value)
                    is Either.Left -> handleFailure(result.value)
                }
            }
        }
    }

    // Navigates to the welcome screen if required, otherwise by authorization state
    private fun emitUiState(showWelcomeScreen: Boolean) {
        executeSuspend {
            when (val result = splashUseCase.isAuthorized()) {
                is Either.Right -> {
                    // The welcome flag wins over authorization. Authorized with no welcome goes to
                    // StepCalculatorGraph, and unauthorized with no welcome goes to
                    // SplashToAuthScreen.
                    if (result.value) {
                        val route: NavigationDirection = if (showWelcomeScreen)
                            SplashToWelcomeNavDir else StepCalculatorGraph
                        navigateToDirection(route)
                    } else {
                        val route: NavigationDirection = if (showWelcomeScreen)
                            SplashToWelcomeNavDir else SplashToAuthScreen()
                        navigateToDirection(route)
                    }
                }
                is Either.Left -> {
                    // If authorization fails, the failure is reported and no navigation takes
                    // place.
                    handleFailure(result.value)
                }
            }
        }
    }

    private fun combineData() {
        executeSuspend {
            // Emits whenever a failure event or the update data changes, so the latest failure and
            // the latest update data are always paired.
            combine(
                failureDataEvent,
                showAppUpdateStateFlow
            ) { failure, appDataUpdate ->
                val updateApp = appDataUpdate.updateAppDialogType.showUpdateAppDialog()
                // With no update dialog needed, a fresh content state carries the latest failure
                // as its dialog.
                if (updateApp.not()) BaseUiState.UiContent(data = Unit, showFailureDialog = failure)
                else {
                    // While an update is needed, the current state is re-emitted, so the dialog
                    // state is not replaced by failure content.
                    _splashUiState.value
                }
            }.collect {
                _splashUiState.value = it
            }
        }
    }


    private fun checkAppVersion() {
        executeSuspendWithRepeat {
            splashUseCase.checkAppVersion().also { result ->
                when (result) {
                    is Either.Right -> {
                        val appDataUpdate = result.value
                        // When the update dialog is shown, policy acceptance is not read here, so
                        // navigation waits.
                        if (appDataUpdate.updateAppDialogType.showUpdateAppDialog())
                            _splashUiState.value = SplashUiState.ShowAppUpdateDialogState(appDataUpdate)
                        else getPolicyAcceptance()
                        // Published after the dialog state is set, so the collector keeps that
                        // dialog state instead of overwriting it.
                        showAppUpdateStateFlow.value = appDataUpdate
                    }
                    is Either.Left -> {
                        // Only server-unavailable and network errors are reported. Any other
                        // failure is treated as no update needed, and startup goes on to the
                        // policy check.
                        when (val failure: Failure = result.value) {
                            is ServerNotAvailable, is NetworkError -> handleFailure(failure)
                            else -> {
                                showAppUpdateStateFlow.value = AppUpdateData()
                                getPolicyAcceptance()
                            }
                        }
                    }
                }
            }
        }
    }
}
