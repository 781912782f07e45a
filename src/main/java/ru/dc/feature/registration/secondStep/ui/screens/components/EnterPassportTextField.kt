/*
 * Draws the passport-number input on the second registration step. Typed text is passed up through
 * onValueChange only when it is digits within PASSPORT_INPUT_LENGTH, and the caller feeds the
 * accepted value back as text. The Next key moves focus downward. When isError is set, an error
 * message is shown below the field and the field takes focus.
 */
package ru.dc.feature.registration.secondStep.ui.screens.components

import android.text.TextUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ru.dc.R
import ru.dc.common.constants.PASSPORT_INPUT_LENGTH
import ru.dc.common.util.MaskVisualTransformation
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.ui.compose.ErrorText

@Composable
fun EnterPassportTextField(
    text: String,
    isError: Boolean,
    textError: String,
    onValueChange: (String) -> Unit,
    textLabel: String,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester stays attached to the field across recompositions; the
    // error branch below uses it to pull focus back here.
    val focusRequester = remember { FocusRequester() }

    TextField(
        value = text,
        onValueChange = {
            if (it.length <= PASSPORT_INPUT_LENGTH && TextUtils.isDigitsOnly(it)) {
                // Rejected edits are dropped silently, so the field keeps showing the previous
                // text. An empty string passes isDigitsOnly, which lets the user clear the field.
                onValueChange(it)
            }
        },
        label = { Text(textLabel) },
        singleLine = true,
        maxLines = 1,
        isError = isError,
        visualTransformation = MaskVisualTransformation("#### ######"),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) }
        ),
        modifier = modifier
            .testTag(stringResource(R.string.step_two_pass_hint))
            .fillMaxWidth()
            .padding(top = 20.dp)
            .focusRequester(focusRequester),
        colors = textFieldWithSurfaceBackground()
    )
    if (isError) {
        ErrorText(message = textError)
        // Keyed on Unit, so focus is requested once each time the error branch enters composition,
        // not on every recomposition. If isError goes false and then true again, the effect
        // restarts and focus is requested again.
        LaunchedEffect(key1 = Unit) {
            focusRequester.requestFocus()
        }
    }
}
