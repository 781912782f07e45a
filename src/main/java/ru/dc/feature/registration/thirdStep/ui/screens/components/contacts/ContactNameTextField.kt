/*
 * Renders a controlled name field that accepts only filtered input, shows a contacts icon button,
 * and while in error shows a message below and moves focus to the field. The caller owns the text
 * and error state: it receives only accepted edits through onValueChange and handles the icon tap
 * through onClickGetContact.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.contacts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import ru.dc.R
import ru.dc.common.util.isRussianLettersWithoutSymbols
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.ui.compose.ErrorText

@Composable
fun ContactNameTextField(
    modifier: Modifier = Modifier,
    text: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    textError: String,
    textLabel: String,
    onClickGetContact: () -> Unit,
) {
    // The requester is remembered so the same instance survives recomposition and stays attached
    // through the modifier below, which requestFocus needs.
    val focusRequester = remember { FocusRequester() }
    TextField(
        value = text,
        // Only Russian letters (or clearing the field) are passed on
        onValueChange = {
            if (it.isRussianLettersWithoutSymbols() || it.isEmpty()) {
                // Rejected edits are dropped, and because the value comes from the caller's text,
                // the field keeps showing the previous text.
                onValueChange(it)
            }
        },
        modifier = modifier
            .testTag(stringResource(R.string.step_three_guarantor_fio_hint))
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .padding(start = 16.dp, top = 20.dp, end = 16.dp),
        label = {
            Text(
                text = textLabel
            )
        },
        trailingIcon = {
            IconButton(onClick = onClickGetContact) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_contacts_24),
                    contentDescription = null
                )
            }
        },
        isError = isError,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
        colors = textFieldWithSurfaceBackground()
    )
    if (isError) {
        // Keyed on Unit, the effect runs once each time this branch enters composition, so focus
        // is not requested again on recompositions while the error stays; clearing and re-raising
        // the error requests it again.
        LaunchedEffect(key1 = Unit) {
            focusRequester.requestFocus()
        }
        // This reuses the caller's modifier, so anything the caller adds applies to the message as
        // well as the field.
        ErrorText(
            modifier = modifier
                .padding(horizontal = 16.dp),
            message = textError
        )
    }
}
