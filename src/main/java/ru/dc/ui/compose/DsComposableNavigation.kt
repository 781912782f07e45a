/*
 * Runs the slot content and forwards navigation directions emitted by the view model's
 * navigationEvent flow to the navigationDirection callback.
 */
package ru.dc.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.ui.navigation.navDirection.NavigationDirection

@Composable
fun DsComposableNavigation(
    viewModel: DsBaseViewModel,
    navigationDirection: (NavigationDirection) -> Unit,
    slot: @Composable () -> Unit
) {
    // Keyed on viewModel, so collection restarts only when a different view model instance is
    // passed, not on ordinary recomposition.
    LaunchedEffect(key1 = viewModel) {
        viewModel.navigationEvent.collect { direction ->
            navigationDirection(direction)
        }
    }
    slot()
}
