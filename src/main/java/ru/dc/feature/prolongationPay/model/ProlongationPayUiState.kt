/*
 * Sealed set of UI states whose only case carries the message for the restriction dialog.
 */
package ru.dc.feature.prolongationPay.model

import ru.dc.ui.state.BaseUiState

sealed class ProlongationPayUiState : BaseUiState {
    data class ShowProlongationRestrictionDialog(val message: String) : ProlongationPayUiState()

}
