/*
 * Holds one reusable composable lambda that shows the full-screen progress indicator.
 */
package ru.dc.feature.registration.thirdStep.ui.screens

import androidx.compose.runtime.Composable
import ru.dc.ui.compose.FullScreenProgressIndicator

val progressIndicatorLambda: @Composable (() -> Unit) = @Composable {
    FullScreenProgressIndicator()
}
