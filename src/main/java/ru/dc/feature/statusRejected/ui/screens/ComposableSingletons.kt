/*
 * Holds two composable lambdas in nested singleton objects so that each is built once and then
 * shared. One draws StatusRejectedContent from the data of a loaded UI state, and the other shows
 * a full-screen progress indicator that needs no input.
 */
package ru.dc.feature.statusRejected.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import ru.dc.feature.statusRejected.model.StatusRejectedUiData
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.state.BaseUiState

object ComposableSingletons {
    /**
     * As an object, its vals are set up on first access, so every caller gets the same lambda
     * instances. Each lambda is wrapped by composableLambdaInstance under a fixed integer key,
     * then cast back to its function type with the unchecked-cast warning suppressed.
     */
    object StatusRejectedScreenKt {
        // Renders the loaded rejection data
        @Suppress("UNCHECKED_CAST")
        internal val lambda_1: @Composable (BaseUiState.UiContent<StatusRejectedUiData>) -> Unit =
            composableLambdaInstance(
                key = 1230419005,
                tracked = false,
                block = @Composable { content: BaseUiState.UiContent<StatusRejectedUiData> ->
                    StatusRejectedContent(
                        data = content.data
                    )
                }
            ) as @Composable (BaseUiState.UiContent<StatusRejectedUiData>) -> Unit

        // Full-screen loading state
        @Suppress("UNCHECKED_CAST")
        internal val lambda_2: @Composable () -> Unit =
            composableLambdaInstance(
                key = 738827756,
                tracked = false,
                block = @Composable {
                    FullScreenProgressIndicator()
                }
            ) as @Composable () -> Unit
    }
}
