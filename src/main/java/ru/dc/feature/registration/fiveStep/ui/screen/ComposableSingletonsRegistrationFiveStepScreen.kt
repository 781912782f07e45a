/*
 * Holds a single composable lambda that shows the full-screen progress indicator.
 */
package ru.dc.feature.registration.fiveStep.ui.screen

import androidx.compose.runtime.Composable
import ru.dc.ui.compose.FullScreenProgressIndicator

internal val lambda1: @Composable () -> Unit = {
    FullScreenProgressIndicator()
}
