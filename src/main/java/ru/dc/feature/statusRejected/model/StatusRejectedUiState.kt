/*
 * Models the rejected-status screen state as a sealed BaseUiState whose showcase case pairs its
 * data with a non-null Failure.
 */
package ru.dc.feature.statusRejected.model

import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.ui.state.BaseUiState

sealed class StatusRejectedUiState : BaseUiState {
    data class StatusRejectedShowcase(
        val data: RejectedShowcaseUiData,
        val showFailureDialog: Failure
    ) : StatusRejectedUiState()
}
