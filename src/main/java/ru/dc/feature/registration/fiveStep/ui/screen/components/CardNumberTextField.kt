/*
 * Shows a full-width card number field that reads its text and error flag from a shared
 * StepFiveUiCardFieldsData object. The raw digits are displayed through a dash mask of 4-4-4-4-3
 * digit groups. Each edit is passed to the caller and also clears data.cardNumberError, so the
 * error message below the field is hidden after the user starts typing.
 */
package ru.dc.feature.registration.fiveStep.ui.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import ru.dc.R
import ru.dc.common.util.MaskVisualTransformation
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.feature.registration.fiveStep.model.StepFiveUiCardFieldsData
import ru.dc.ui.compose.ErrorText

@Composable
fun CardNumberTextField(
    data: StepFiveUiCardFieldsData,
    textLabel: String,
    modifier: Modifier = Modifier,
    onTextValueChange: (String) -> Unit,
) {
    // The caller's callback runs first and the error flag is reset after it. The flag is written
    // only when it is set, so typing in a field without an error leaves data unchanged.
    val onCardNumberValueChangeListener = remember(data, onTextValueChange) {
        { cardNumber: String ->
            onTextValueChange(cardNumber)
            if (data.cardNumberError) {
                data.cardNumberError = false
            }
        }
    }
    Column(
        modifier = modifier.padding(top = 12.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No length check is made before forwarding, unlike the month/year field.
        TextField(
            value = data.cardNumber,
            isError = data.cardNumberError,
            onValueChange = onCardNumberValueChangeListener,
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(textLabel)
            },
            maxLines = 1,
            visualTransformation = MaskVisualTransformation("####-####-####-####-###"),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
            colors = textFieldWithSurfaceBackground(),
        )
        // The message gets no modifier of its own, so it follows the Column's layout rather than
        // the field's fillMaxWidth.
        if (data.cardNumberError) {
            ErrorText(message = stringResource(id = R.string.card_number_error))
        }
    }
}
