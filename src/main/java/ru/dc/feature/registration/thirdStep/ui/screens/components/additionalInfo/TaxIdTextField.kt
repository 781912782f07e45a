/*
 * Draws a single-line numeric tax id field that has a length limit, a display mask and an error
 * line below it. The text is not held here: the caller passes it in and gets edits through
 * onValueChange, so input that is rejected is simply never shown. When isError is true, the field
 * asks for focus once and shows errorText under it.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.additionalInfo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import ru.dc.common.constants.INN_INPUT_LENGTH
import ru.dc.common.util.MaskVisualTransformation
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.ui.compose.ErrorText

@Composable
internal fun TaxIdTextFiled(
    text: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    errorText: String,
    textLabel: String,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // The requester is remembered so that the same instance stays attached to the field across
    // recompositions. The error effect below calls it.
    val focusRequester = remember { FocusRequester() }

    TextField(
        value = text,
        onValueChange = remember(onValueChange) {
            { value: String ->
                // Input is limited to the 12 positions of the mask
                if (value.length <= INN_INPUT_LENGTH) onValueChange(value)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .padding(start = 16.dp, top = 20.dp, end = 16.dp),
        label = { Text(text = textLabel) },
        isError = isError,
        visualTransformation = MaskVisualTransformation("############"),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            }
        ),
        singleLine = true,
        colors = textFieldWithSurfaceBackground()
    )
    if (isError) {
        // With key Unit, the focus request runs once each time the error branch enters
        // composition. It does not run again while the error stays on, so focus is not taken back
        // on every recomposition. It runs again after isError turns false and then true.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }

        ErrorText(modifier = modifier.padding(horizontal = 16.dp), message = errorText)
    }
}
