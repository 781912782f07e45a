/*
 * Keeps a single reusable composable lambda that shows a full-screen progress indicator.
 */
package ru.dc.feature.myLoan.installment.ui.screens

import androidx.compose.runtime.Composable

import ru.dc.ui.compose.FullScreenProgressIndicator

internal object ComposableSingletons {
    val lambda1: @Composable () -> Unit = {
        FullScreenProgressIndicator()
    }
}
