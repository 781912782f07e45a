/*
 * Keeps one composable lambda that shows a full-screen progress indicator as a single shared
 * value.
 */
package ru.dc.feature.myLoan.pdl.ui.screens

import androidx.compose.runtime.Composable
import ru.dc.ui.compose.FullScreenProgressIndicator

internal object ComposableSingletonsLoanPdlScreenKt {
    internal val `lambda-1`: @Composable (() -> Unit) = {
        FullScreenProgressIndicator()
    }
}
