/*
 * UI states for the fifth registration step; only a waiting state exists.
 */
package ru.dc.feature.registration.fiveStep.model

import ru.dc.ui.state.BaseUiState

sealed class FiveRegStepStepUiState : BaseUiState {

    data object ShowWaitState : FiveRegStepStepUiState()

}
