/*
 * Renders a single-line numeric text field for the repayment amount. Accepted input is written
 * straight into the shared ProlongationPayUiData, and the caller is then notified through a
 * callback that takes no arguments. The keyboard is numeric, with a Done action.
 */
package ru.dc.feature.prolongationPay.ui.screen.components

import android.text.TextUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import ru.dc.R
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.feature.prolongationPay.model.ProlongationPayUiData

@Composable
fun ProlongationPayTextField(
    modifier: Modifier = Modifier,
    data: ProlongationPayUiData,
    onValueChange: () -> Unit
) {
    Column {
        TextField(
            value = data.textField.amount,
            onValueChange = {
                // Accept digits only; the stored amount is capped at 14 characters
                if (TextUtils.isDigitsOnly(it) || it.isEmpty()) {
                    // Input longer than 14 characters is dropped here, so the field keeps its
                    // previous value. For example, pasting 15 digits leaves the amount unchanged.
                    if (it.length <= 14) data.textField.amount = it
                    // Fires for every digits-only or empty input, including input rejected by the
                    // length cap. Because the callback carries no value, the caller reads the
                    // result from data.textField.amount.
                    onValueChange()
                }
            },
            modifier = modifier.fillMaxWidth(),
            label = {
                Text(text = stringResource(id = R.string.repayment_amount))
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            maxLines = 1,
            colors = textFieldWithSurfaceBackground()
        )
    }
}
