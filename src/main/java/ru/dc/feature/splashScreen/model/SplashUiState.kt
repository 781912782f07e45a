/*
 * Sealed, so a when over it is exhaustive; its only variant wraps AppUpdateData.
 */
package ru.dc.feature.splashScreen.model

import ru.dc.feature.commonFeature.config.model.AppUpdateData
import ru.dc.ui.state.BaseUiState

sealed class SplashUiState : BaseUiState {
    data class ShowAppUpdateDialogState(val data: AppUpdateData): SplashUiState()
}
