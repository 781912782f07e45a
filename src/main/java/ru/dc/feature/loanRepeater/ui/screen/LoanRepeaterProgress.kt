/*
 * Composable with no parameters that only draws FullScreenProgressIndicator, adding no layout or
 * state of its own.
 */
package ru.dc.feature.loanRepeater.ui.screen

import androidx.compose.runtime.Composable
import ru.dc.ui.compose.FullScreenProgressIndicator

@Composable
@Suppress("FunctionNaming", "LambdaParameterName")
internal fun LoanRepeaterProgress() {
    FullScreenProgressIndicator()
}
