/*
 * Renders the SMS activation-code input, which reads its text and error flag from a
 * StepFourthActivationCodeFieldData and writes accepted edits straight back into it. The shown
 * text comes only from data.activationCode, so a keystroke changes the field only once the model
 * holds the new text. The keyboard is numeric with a Done action that hides it and clears focus.
 */
package ru.dc.feature.registration.fourthStep.ui.screen.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.feature.registration.fourthStep.model.StepFourthActivationCodeFieldData

@Composable
fun FourthStepSmsTextField(
    modifier: Modifier = Modifier,
    data: StepFourthActivationCodeFieldData
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Rebuilt from the model on every recomposition, cursor placed at the end
    val value = TextFieldValue(
        text = data.activationCode,
        selection = TextRange(data.activationCode.length)
    )

    // Hiding the keyboard alone would leave the field focused, so focus is cleared as well.
    val keyboardActions = KeyboardActions(onDone = {
        keyboardController?.hide()
        focusManager.clearFocus()
    })

    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Done
    )

    val isError = data.isError

    TextField(
        value = value,
        onValueChange = { newValue ->
            // Activation code is at most 6 characters long
            if (newValue.text.length <= 6) {
                // Longer input is dropped without changing the model: pasting "1234567" over "123"
                // leaves activationCode as "123".
                data.activationCode = newValue.text
            }
        },
        modifier = modifier,
        label = { Text(text = "Код из СМС") },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        isError = isError,
        singleLine = false,
        maxLines = 1,
        colors = textFieldWithSurfaceBackground()
    )
}
