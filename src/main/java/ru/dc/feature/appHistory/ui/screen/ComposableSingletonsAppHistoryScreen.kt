/*
 * Holds a reusable composable lambda that shows a full-screen progress indicator.
 */
package ru.dc.feature.appHistory.ui.screen

import androidx.compose.runtime.Composable
import ru.dc.ui.compose.FullScreenProgressIndicator

object `ComposableSingletons$AppHistoryScreenKt` {
    internal val lambda1: @Composable () -> Unit = {
        FullScreenProgressIndicator()
    }
}
