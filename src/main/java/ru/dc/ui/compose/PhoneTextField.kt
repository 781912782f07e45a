/*
 * A phone number input built on a Material 3 TextField that filters each edit before passing it
 * on, with an error line beneath it while isError is set. The field keeps no text state of its
 * own: the caller owns phoneNumber and gets accepted edits through onPhoneValueChange, so the
 * shown value changes only if the caller writes it back. One FocusRequester is shared with the
 * error text, which pulls focus back to the field when the error appears.
 */
package ru.dc.ui.compose

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ru.dc.R
import ru.dc.common.util.MaskVisualTransformation
import ru.dc.common.util.replaceFirstCharPhoneWithMask
import ru.dc.compose.textFieldWithSurfaceBackground

@Composable
fun PhoneTextField(
    modifier: Modifier = Modifier,
    phoneNumber: String,
    mask: String,
    maxLength: Int,
    phoneErrorText: String,
    label: String = stringResource(R.string.auth_phone),
    isError: Boolean,
    passRawValue: Boolean = true,
    onPhoneValueChange: (String) -> Unit,
    onFocused: () -> Unit = {},
    onDone: () -> Unit = {},
    imeAction: ImeAction = ImeAction.Next
) {

    val focusManager = LocalFocusManager.current
    // remember keeps one FocusRequester across recompositions, so the field's modifier and
    // PhoneErrorText refer to the same instance.
    val requesterPhone = remember { FocusRequester() }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextField(
            modifier = modifier
                .fillMaxWidth()
                .focusRequester(requesterPhone)
                .onFocusChanged(
                    remember(onFocused) {
                        { state: FocusState -> if (state.isFocused) onFocused() }
                    }
                ),
            value = phoneNumber,
            onValueChange = remember(maxLength, onPhoneValueChange, passRawValue) {
                { newValue: String ->
                    if (newValue.length <= maxLength && TextUtils.isDigitsOnly(newValue))
                        // An edit is accepted only if its length is at most maxLength and every
                        // character is a digit. With maxLength 10, "9123" is accepted, while "91a"
                        // or an 11-digit string goes to the else branch. An empty string also
                        // counts as digits only. Only the first element of the pair that
                        // replaceFirstCharPhoneWithMask returns is forwarded.
                        onPhoneValueChange(newValue.replaceFirstCharPhoneWithMask().first)
                    else if (passRawValue)
                        // When passRawValue is false, rejected edits are dropped and the field
                        // keeps showing phoneNumber.
                        onPhoneValueChange(newValue)
                }
            },
            label = { Text(label) },
            isError = isError,
            visualTransformation = MaskVisualTransformation(mask),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = imeAction),
            keyboardActions = KeyboardActions(
                onDone = remember(onDone) { { onDone() } },
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            ),
            singleLine = true,
            maxLines = 1,
            colors = textFieldWithSurfaceBackground()
        )

        // The error text is composed only while isError is true.
        if (isError) {
            PhoneErrorText(
                message = phoneErrorText,
                focusRequester = requesterPhone
            )
        }
    }
}

@Composable
fun PhoneErrorText(modifier: Modifier = Modifier, message: String, focusRequester: FocusRequester) {

    // Keyed on Unit, this runs once each time PhoneErrorText enters composition, that is, each
    // time isError turns true. It does not run again on recompositions while the error stays
    // shown.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // The 16 dp start padding lines the message up inside the field.
    ErrorText(modifier = modifier.padding(start = 16.dp), message = message)
}
