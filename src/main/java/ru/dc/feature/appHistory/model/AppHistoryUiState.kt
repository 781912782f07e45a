/*
 * Sealed set of app history screen states; its one case carries AppHistoryEmptyUiData.
 */
package ru.dc.feature.appHistory.model

import ru.dc.ui.state.BaseUiState

sealed class AppHistoryUiState : BaseUiState {
    data class AppHistoryEmptyContent(val data: AppHistoryEmptyUiData) : AppHistoryUiState()
}
