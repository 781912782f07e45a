package ru.dc.feature.prolongationPay.ui.screen

import androidx.compose.runtime.Composable
import ru.dc.ui.compose.FullScreenProgressIndicator

/**
 * Holds the progress lambda in one object so every use shares one instance.
 */
object ComposableSingletonsProlongationPayScreenKt {
    // Shared content that shows the full-screen progress indicator
    internal val lambda1: @Composable () -> Unit = {
        FullScreenProgressIndicator()
    }
}
