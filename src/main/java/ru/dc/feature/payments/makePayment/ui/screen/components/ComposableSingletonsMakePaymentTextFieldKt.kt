/*
 * Keeps the field hint as one shared composable lambda whose text is read from a string resource
 * each time it composes.
 */
package ru.dc.feature.payments.makePayment.ui.screen.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dc.R

@Suppress("ClassName")
internal object ComposableSingletonsMakePaymentTextFieldKt {
    // Hint shown in the empty sum field
    val `lambda-1`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.write_sum_hint))
    }
}
