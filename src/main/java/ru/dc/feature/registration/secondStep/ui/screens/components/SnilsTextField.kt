/*
 * Draws the SNILS input on the second registration step, built the same way as the passport field:
 * digits-only edits up to SNILS_INPUT_LENGTH go up through onValueChange. The Next key moves focus
 * down. Unlike the passport field, the error state is shown only while isError is set and the text
 * is empty. Typing any digit hides the message and error styling without waiting for the caller to
 * clear isError.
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
import ru.dc.common.constants.SNILS_INPUT_LENGTH
import ru.dc.common.util.MaskVisualTransformation
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.ui.compose.ErrorText

@Composable
fun SnilsTextField(
    text: String,
    onValueChange: (String) -> Unit,
    textLabel: String,
    isError: Boolean,
    textError: String,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    TextField(
        value = text,
        onValueChange = {
            if (it.length <= SNILS_INPUT_LENGTH && TextUtils.isDigitsOnly(it)) {
                // Any edit that is too long or has a non-digit character never reaches the caller.
                // The caller's text stays the last accepted value.
                onValueChange(it)
            }
        },
        label = { Text(textLabel) },
        singleLine = true,
        maxLines = 1,
        isError = isError && text.isEmpty(),
        visualTransformation = MaskVisualTransformation("###-###-### ##"),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) }
        ),
        modifier = modifier
            .testTag(stringResource(R.string.step_two_snils_hint))
            .fillMaxWidth()
            .padding(top = 20.dp)
            .focusRequester(focusRequester),
        colors = textFieldWithSurfaceBackground()
    )

    // Must match the isError condition above so the message and the field's error styling appear
    // together. Leaving this branch when the text becomes non-empty also disposes the
    // LaunchedEffect. Emptying the field again, while isError is still true, re-enters the branch
    // and requests focus once more.
    if (isError && text.isEmpty()) {
        ErrorText(message = textError)
        LaunchedEffect(key1 = Unit) {
            focusRequester.requestFocus()
        }
    }
}
