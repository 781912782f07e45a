/*
 * Models the first registration step's screen as one of three states: loading, idle carrying
 * combined screen data, or a failure.
 */
package ru.dc.feature.registration.firstStep.model

import com.lanlatix.ocmbaseapp.errors.failure.Failure

sealed class RegFirstStepUiState {
    data object RegFirstStepLoadInProgress : RegFirstStepUiState()
    data class RegFirstStepIdle(val uiData: RegFirstStepScreenCombineData) : RegFirstStepUiState()
    data class RegStepFirstError(val failure: Failure) : RegFirstStepUiState()
}
