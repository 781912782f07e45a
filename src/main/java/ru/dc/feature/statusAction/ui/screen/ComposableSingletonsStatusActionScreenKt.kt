/*
 * Keeps one shared composable lambda that draws a full-screen progress indicator, so it is reused
 * rather than rebuilt.
 */
package ru.dc.feature.statusAction.ui.screen

import androidx.compose.runtime.Composable
import ru.dc.ui.compose.FullScreenProgressIndicator

internal object ComposableSingletonsStatusActionScreenKt {
    @JvmField
    val lambda1: @Composable (() -> Unit) = {
        FullScreenProgressIndicator()
    }
}
