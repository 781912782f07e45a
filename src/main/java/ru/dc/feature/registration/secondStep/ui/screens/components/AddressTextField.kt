/*
 * Shows a single-line text field for an address. The keyboard's Next action moves focus to the
 * field below. When isError is true, the field takes focus and an error message appears under it.
 * The caller holds the text and receives every edit through onValueChange.
 */
package ru.dc.feature.registration.secondStep.ui.screens.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.ui.compose.ErrorText

@Composable
fun AddressTextField(
    text: String,
    onValueChange: (String) -> Unit,
    textLabel: String,
    isError: Boolean,
    textError: String,
    modifier: Modifier = Modifier,
) {
    val focusManager            = LocalFocusManager.current
    // remember keeps one FocusRequester across recompositions, so the requester attached to the
    // field is the same one asked for focus in the error branch.
    val focusRequester          = remember { FocusRequester() }

    val keyboardOptions         = KeyboardOptions(imeAction = ImeAction.Next)
    val keyboardActions         = KeyboardActions(
        onNext = {
            focusManager.moveFocus(FocusDirection.Down)
        }
    )
    val colors = textFieldWithSurfaceBackground()

    val modifierTextField = modifier
        .fillMaxWidth()
        .focusRequester(focusRequester)
        .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 0.dp)
        .width(12.dp)


    TextField(
        value               = text,
        onValueChange       = { onValueChange(it) },
        modifier            = modifierTextField,
        label               = { Text(textLabel, maxLines = 1) },
        isError             = isError,
        keyboardOptions     = keyboardOptions,
        keyboardActions     = keyboardActions,
        singleLine          = true,
        maxLines            = 1,
        colors              = colors,
    )

    if (isError) {
          // Keyed on Unit, this runs once each time the error branch enters composition. If
          // isError turns false and then true again, focus is requested again.
          LaunchedEffect(Unit) {
              focusRequester.requestFocus()
          }
          // The caller's modifier is used here as well, so it applies to both the field and the
          // error text.
          ErrorText(modifier = modifier.padding(horizontal = 16.dp), message = textError)
    }
}
