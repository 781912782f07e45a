package ru.dc.feature.debtPay.ui

import androidx.compose.runtime.Composable
import ru.dc.ui.compose.FullScreenProgressIndicator

/**
 * Keeping the lambda in an object val gives one shared instance instead of a new one per call
 * site.
 */
object ComposableSingletonsDebtPayWebViewScreenKt {

    // Shared composable that shows a full-screen progress indicator
    internal val lambda1: @Composable () -> Unit = {
        FullScreenProgressIndicator()
    }
}
