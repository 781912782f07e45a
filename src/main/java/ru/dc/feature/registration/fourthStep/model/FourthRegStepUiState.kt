/*
 * The fourth-step screen is in exactly one of three states: loading, idle with its data, or failed
 * with a Failure.
 */
package ru.dc.feature.registration.fourthStep.model

import com.lanlatix.ocmbaseapp.errors.failure.Failure

sealed class FourthRegStepUiState {
    data object RegFourthStepLoadInProgress: FourthRegStepUiState()

    data class FourthRegStepIdle(
        val data: FourthRegStepUiData
    ): FourthRegStepUiState()

    data class FourthRegStepError(
        val failure: Failure
    ): FourthRegStepUiState()
}
