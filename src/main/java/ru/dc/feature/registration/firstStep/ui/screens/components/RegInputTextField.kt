/*
 * Renders one labelled, single-line registration text field whose value is owned by the caller,
 * which receives each edit through onValueChange and passes it back as text. The keyboard's Next
 * action moves focus to the field below. When the field is required and empty, it shows error
 * styling and an error message underneath, and pulls focus to itself.
 */
package ru.dc.feature.registration.firstStep.ui.screens.components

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
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.ui.compose.ErrorText

@Composable
fun RegInputTextField(
    modifier: Modifier = Modifier,
    text: String,
    onValueChange: (String) -> Unit,
    isRequired: Boolean,
    textError: String,
    textLabel: String
) {
    val focusManager = LocalFocusManager.current
    // remember keeps one FocusRequester across recompositions, so the modifier and the
    // LaunchedEffect below share the same object.
    val focusRequester = remember { FocusRequester() }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val textFieldColors = textFieldWithSurfaceBackground()

        val keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        )
        // The Next handler pairs with ImeAction.Next above and moves focus downward in layout
        // order.
        val keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) }
        )

        TextField(
            value = text,
            onValueChange = { value -> onValueChange(value) },
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .focusRequester(focusRequester),
            label = { Text(textLabel) },
            isError = isRequired && text.isEmpty(),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            maxLines = 1,
            colors = textFieldColors
        )

        // A required field left empty shows the error and takes the focus
        if (isRequired && text.isEmpty()) {
            ErrorText(message = textError)
            // LaunchedEffect(Unit) runs once per entry into composition. Typing text and then
            // clearing it again re-enters this block and requests focus again.
            LaunchedEffect(Unit) { focusRequester.requestFocus() }
        }

    }
}
