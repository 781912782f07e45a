/*
 * Holds a composable lambda in a singleton object, so every reference reuses the same lambda
 * instance.
 */
package ru.dc.feature.payments.makePayment.ui.screen

import androidx.compose.runtime.Composable
import ru.dc.ui.compose.FullScreenProgressIndicator

@Suppress("ClassName")
internal object ComposableSingletonsMakePaymentScreenKt {
    // Full-screen loading indicator
    val `lambda-1`: @Composable () -> Unit = {
        FullScreenProgressIndicator()
    }
}
