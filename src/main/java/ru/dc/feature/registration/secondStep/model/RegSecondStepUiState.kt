/*
 * Models the second registration step screen as one of three states: loading, an error carrying a
 * Failure, or idle with the RegSecondStepUiData to render.
 */
package ru.dc.feature.registration.secondStep.model

import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.feature.registration.secondStep.model.ui.RegSecondStepUiData

sealed class RegSecondStepUiState {

    data object RegSecondStepLoadInProgress : RegSecondStepUiState()
    data class RegStepSecondError(val failure: Failure) : RegSecondStepUiState()
    data class RegStepSecondIdle(val uiData: RegSecondStepUiData) : RegSecondStepUiState()
}
