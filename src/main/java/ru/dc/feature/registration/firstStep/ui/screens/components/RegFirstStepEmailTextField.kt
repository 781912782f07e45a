/*
 * Draws a single-line email input for the first registration step, with an error line beneath it
 * whose wording depends on whether the field is empty. The caller owns the state: it passes in
 * text and isError and receives each edit through onValueChange.
 */
package ru.dc.feature.registration.firstStep.ui.screens.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ru.dc.R
import ru.dc.compose.textFieldWithSurfaceBackground

@Composable
fun RegFirstStepEmailTextField(
    text: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    textError: String,
    textLabel: String,
    modifier: Modifier = Modifier,
) {
    // The Column stacks the field and the optional error text, so the message sits directly under
    // the input.
    Column {
        // The caller's modifier is applied to the TextField rather than the Column, so caller
        // sizing affects only the input.
        TextField(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            value = text,
            onValueChange = onValueChange,
            label = { Text(textLabel) },
            isError = isError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            singleLine = true,
            maxLines = 1,
            colors = textFieldWithSurfaceBackground(),

        )
        // With isError true, empty text shows the caller's textError and text such as "abc" shows
        // the fixed resource message. With isError false, nothing is shown.
        if (isError && text.isEmpty()) {
            Text(
                text = textError,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelSmall,
            )
        } else if (isError) {
            // This message comes from a string resource rather than a parameter, so callers cannot
            // change its wording.
            Text(
                text = stringResource(R.string.email_incorrect_error),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
