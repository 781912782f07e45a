/*
 * Renders the payment amount input: a single-line outlined field bound directly to
 * data.paymentAmount.amount, with an error line under it. The error string in paymentAmount
 * controls both the field's error styling and whether the message is drawn. Whatever validates the
 * amount has to set that string, and setting it back to empty hides the error.
 */
package ru.dc.feature.payments.makePayment.ui.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dc.R
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.feature.payments.makePayment.model.MakePaymentUiData

@Composable
fun MakePaymentTextField(
    modifier: Modifier = Modifier,
    data: MakePaymentUiData,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val textFieldColors = textFieldWithSurfaceBackground()
        // KeyboardType.Number only chooses which on-screen keyboard appears and does not stop
        // other characters from being entered. No handler is attached to the Done action here.
        val keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        )

        // Each keystroke writes the raw text into paymentAmount.amount with no parsing or
        // trimming. For example, typing "1" and then "5" stores the string "15", and the value
        // stays text at this point.
        OutlinedTextField(
            value = data.paymentAmount.amount,
            onValueChange = { value ->
                data.paymentAmount.amount = value
            },
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            label = { Text(text = stringResource(id = R.string.payment_amount)) },
            isError = data.paymentAmount.error.isNotEmpty(),
            keyboardOptions = keyboardOptions,
            singleLine = true,
            maxLines = 1,
            colors = textFieldColors
        )

        // An empty string means no error. isError above uses the same check, so the red styling
        // and this message always appear together.
        if (data.paymentAmount.error.isNotEmpty()) {
            // The caller's modifier is reused here with horizontal padding added, so any padding
            // already in it also indents the error text.
            Text(
                text = data.paymentAmount.error,
                modifier = modifier.padding(horizontal = 16.dp),
                color = MaterialTheme.colorScheme.error,
                fontSize = 12.sp
            )
        }
    }

}
