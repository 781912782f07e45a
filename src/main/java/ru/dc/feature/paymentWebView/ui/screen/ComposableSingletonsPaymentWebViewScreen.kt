/*
 * Holds one shared composable lambda that draws a full-screen progress indicator, so every caller
 * reuses that instance.
 */
package ru.dc.feature.paymentWebView.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import ru.dc.ui.compose.FullScreenProgressIndicator

object `ComposableSingletons$PaymentWebViewScreenKt` {

    /**
     * The lambda is created once with tracked set to false and a fixed key, and it is then cast
     * back to a plain composable function type.
     */
    @Suppress("ktlint", "UNCHECKED_CAST")
    internal var lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            key = 589371306,
            tracked = false,
            block =
                @Composable {
                           FullScreenProgressIndicator()
                }
        ) as @Composable () -> Unit
}
