/*
 * Holds three composable lambdas as values that are created once with the object and can be
 * reused: a full-screen progress indicator, the 503 screen and the loan sum-and-terms block.
 */
package ru.dc.feature.calculator.ui.screen

import androidx.compose.runtime.Composable
import ru.dc.feature.calculator.ui.screen.components.CalcLoanSumTerms
import ru.dc.feature.calculator.ui.screen.components.CalcScreen503
import ru.dc.ui.compose.FullScreenProgressIndicator

object ComposableSingletonsCalculatorScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
        FullScreenProgressIndicator()
    }

    internal val lambda_2: @Composable () -> Unit = {
        CalcScreen503()
    }

    internal val lambda_3: @Composable () -> Unit = {
        CalcLoanSumTerms()
    }
}
