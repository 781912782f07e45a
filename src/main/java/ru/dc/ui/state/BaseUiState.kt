/*
 * Screen state is either a progress marker or content carrying data plus a failure to show, which
 * defaults to IdleError.
 */
package ru.dc.ui.state

import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.error.IdleError

interface BaseUiState {
    data object UiProgress : BaseUiState
    data class UiContent<T>(val data: T, val showFailureDialog: Failure = IdleError) :
        BaseUiState
}
