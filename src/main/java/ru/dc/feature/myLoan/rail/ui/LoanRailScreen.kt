/*
 * Draws the loan routing screen from the view model's UI state and asks the view model for the
 * current step object whenever the screen resumes. The state either shows a centred progress
 * indicator or a failure screen. DsComposableNavigation receives the same view model and
 * navigation callback and wraps the content. Dismissing a failure is handed back to the view
 * model, which owns the state.
 */
package ru.dc.feature.myLoan.rail.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import ru.dc.common.util.ComposableLifecycle
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.myLoan.rail.model.LoanRailUiState
import ru.dc.feature.myLoan.rail.viewmodel.LoanRailViewModel
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.navigation.navDirection.NavigationDirection

/**
 * Экран для роутинга по экранам займа
 */
@Composable
fun LoanRailScreen(
    model: LoanRailViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit
) {

    // Collecting the flow as state makes the content recompose each time the view model emits a
    // new state.
    val uiState by model.uiState.collectAsState()

    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // Only the resume event triggers this lookup, and every other lifecycle event is
            // ignored.
            model.getLocalCurrentStepObject()
        }
    }

    DsComposableNavigation(
        viewModel = model,
        navigationDirection = navigationDirection
    ) {
        LoanRailContentHandler(
            state = uiState,
            callbacks = blockingScreenCallbacks,
            navigationDirection = navigationDirection,
            dismissFailureDialog = model::failureDialogDismiss
        )
    }
}


@Composable
private fun LoanRailContentHandler(
    state: LoanRailUiState,
    callbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    dismissFailureDialog: () -> Unit
) {
    // The when is exhaustive over the sealed state, so a new state subclass needs a branch here.
    when (state) {
        is LoanRailUiState.LoanRailLoading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                FullScreenProgressIndicator()
            }
        }

        is LoanRailUiState.LoanRailError -> {
            FailureScreen(
                callbacks = callbacks,
                navigationDirection = navigationDirection,
                failure = state.failure
            ) {
                // Dismissal is only forwarded to the view model, and this composable changes no
                // state itself.
                dismissFailureDialog()
            }
        }
    }
}
