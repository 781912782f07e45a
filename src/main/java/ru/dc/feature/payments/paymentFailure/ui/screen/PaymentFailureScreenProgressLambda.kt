/*
 * Supplies a reusable composable lambda that fills the screen with a progress indicator.
 */
package ru.dc.feature.payments.paymentFailure.ui.screen

import androidx.compose.runtime.Composable

import ru.dc.ui.compose.FullScreenProgressIndicator

val paymentFailureScreenProgressLambda: @Composable () -> Unit = {
    FullScreenProgressIndicator()
}
