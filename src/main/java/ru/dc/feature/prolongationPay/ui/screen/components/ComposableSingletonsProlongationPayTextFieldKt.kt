package ru.dc.feature.prolongationPay.ui.screen.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dc.R

/**
 * Shared label lambda created once; its text comes from the pay_sum string resource.
 */
object ComposableSingletonsProlongationPayTextFieldKt {
    // Shared label content for the payment sum field
    internal val lambda1: @Composable () -> Unit = {
        Text(stringResource(id = R.string.pay_sum))
    }
}
