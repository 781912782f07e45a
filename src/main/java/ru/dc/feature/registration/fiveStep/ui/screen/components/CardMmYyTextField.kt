/*
 * Shows a narrow numeric text field for a card month or year value, with an error message under it
 * when isError is true. Each edit goes through a length filter before it reaches the caller. Edits
 * longer than maxLength are dropped, so the field keeps showing the previous textValue. The caller
 * owns the text: the field's value is rebuilt from textValue on every recomposition, so only the
 * caller's state changes what is shown.
 */
package ru.dc.feature.registration.fiveStep.ui.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import ru.dc.R
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.ui.compose.ErrorText

@Composable
fun CardMmYyTextField(
    modifier: Modifier = Modifier,
    textValue: String,
    textLabel: String,
    maxLength: Int,
    imeAction: ImeAction,
    isError: Boolean = false,
    onTextValueChange: (String) -> Unit,
) {

    // The filter is remembered per maxLength and callback, so the same lambda is reused until one
    // of them changes. For example, with maxLength 2, an edit to "12" is forwarded, but "123" is
    // ignored and the field still shows "12".
    val onOnTextValueChange = remember(maxLength, onTextValueChange) {
        { textUpdated: TextFieldValue ->
            if (textUpdated.text.length <= maxLength) {
                onTextValueChange(textUpdated.text)
            }
        }
    }

    // These two are used only by the onDone handler below. That handler fires only when the caller
    // passes ImeAction.Done. It hides the keyboard if a controller is present, then clears focus.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The selection is recreated from textValue each time, so a cursor the user moves into the
        // middle of the text does not stay there after the next recomposition.
        TextField(
            value = TextFieldValue(
                // keep the cursor at the end of the text
                textValue,
                TextRange(textValue.length)
            ),
            onValueChange = onOnTextValueChange,
            modifier = modifier.width(100.dp),
            label = { Text(textLabel) },
            isError = isError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = imeAction,
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
            ),
            maxLines = 1,
            colors = textFieldWithSurfaceBackground(),
        )

        if (isError) {
            // The message reuses the caller's modifier with the same 100dp width, so anything the
            // caller adds to the modifier applies to both the field and the message.
            ErrorText(
                modifier = modifier.width(100.dp),
                message = stringResource(id = R.string.card_mm_yy_error)
            )
        }
    }
}
