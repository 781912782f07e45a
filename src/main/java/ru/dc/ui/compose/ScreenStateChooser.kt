/*
 * Chooses what to draw for a BaseUiState. UiProgress draws progress, UiContent draws content, and
 * any other state goes to fallback, which draws nothing by default. A content state can also draw
 * its failure.
 */
package ru.dc.ui.compose

import androidx.compose.runtime.Composable
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.error.IdleError
import ru.dc.ui.state.BaseUiState

@Composable
fun <T> ScreenStateChooser(
    state: BaseUiState, content: @Composable (state: BaseUiState.UiContent<T>) -> Unit,
    fallback: @Composable (state: BaseUiState) -> Unit = {},
    progress: @Composable () -> Unit, failure: @Composable (failure: Failure) -> Unit
) {
    when (state) {
        is BaseUiState.UiProgress -> progress()
        is BaseUiState.UiContent<*> -> {
            @Suppress("UNCHECKED_CAST") val castedState = state as BaseUiState.UiContent<T>
            content(castedState)
            // Failure is emitted after the content, and only when showFailureDialog holds
            // something other than an IdleError.
            if (castedState.showFailureDialog !is IdleError) failure(castedState.showFailureDialog)
        }
        else -> fallback(state)
    }
}
