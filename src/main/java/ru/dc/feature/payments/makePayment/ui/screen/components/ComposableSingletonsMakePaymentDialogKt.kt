/*
 * Holds two composable button labels as singleton lambdas; each is a RowScope extension, so it
 * fits a content slot that lays its children in a row, and reads its string resource during
 * composition.
 */
package ru.dc.feature.payments.makePayment.ui.screen.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dc.R

@Suppress("ClassName")
internal object ComposableSingletonsMakePaymentDialogKt {
    // Text of the "full pay" button
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.full_pay))
    }

    // Text of the "close" button
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.close_dialog_b))
    }
}
