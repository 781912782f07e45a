/*
 * Renders a single-line text field for a house entry with a dropdown of suggestions, taken from
 * predictions that contain the current query. The caller owns query and receives edits through
 * onValueChange, while the field keeps its own TextFieldValue, rebuilt whenever query changes, and
 * an expanded flag for the menu. Typing that extends the text, any focus change and choosing a
 * suggestion all call onQueryChange. Picking a suggestion writes it into the field and reports it
 * through onValueChange. When isError is set, an error message is shown and focus is requested
 * once.
 */
package ru.dc.feature.registration.secondStep.ui.autocomplete

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import ru.dc.R
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.ui.compose.ErrorText

@Composable
fun DaDaTaHouseTextField(
    modifier: Modifier = Modifier,
    query: String,
    queryLabel: String,
    onValueChange: (String) -> Unit,
    onQueryChange: () -> Unit,
    isError: Boolean,
    textError: String,
    predictions: List<String?>
) {
    val manager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // A suggestion must be non-null and contain query, ignoring case; null fails the == true test.
    // An empty query matches every non-null prediction. Example: query "1" with ["10", null, "2"]
    // gives ["10"].
    val suggestions = predictions.filter { it?.contains(query, ignoreCase = true) == true }
    var expanded by remember { mutableStateOf(false) }
    // Keyed on query, so the state is rebuilt with the cursor at the end each time the caller
    // changes query, e.g. "12" puts the cursor at 2.
    var textFieldValueState by remember(query) {
        mutableStateOf(TextFieldValue(text = query, selection = TextRange(query.length)))
    }


    // Tapping the anchor toggles the menu rather than forcing it open.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            expanded = !expanded
        },
        modifier = modifier
            .fillMaxWidth()
    ) {
        Column {
            TextField(
                value = textFieldValueState,
                onValueChange = { value ->
                    onValueChange(value.text)
                    textFieldValueState = value
                    if (
                        value.text != query && value.text.length >= query.length
                    ) {
                        // Runs only when the new text differs from query and is not shorter, e.g.
                        // query "1" and typed "12". Deleting characters neither calls
                        // onQueryChange nor reopens the menu.
                        onQueryChange()
                        expanded = true
                    }
                },
                label = { Text(queryLabel) },
                isError = isError.and(query.isEmpty()),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        manager.moveFocus(FocusDirection.Down)
                    }
                ),
                singleLine = true,
                maxLines = 1,
                colors = textFieldWithSurfaceBackground(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .focusRequester(focusRequester)
                    .menuAnchor()
                    .onFocusChanged {
                        // Called on every focus change, on both gain and loss, not only when the
                        // text changes.
                        onQueryChange()
                    }
            )

            // With no matching suggestions the menu is not composed, even if expanded is true.
            if (suggestions.isNotEmpty()) {
                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = {
                        expanded = !expanded
                    },
                    modifier = modifier
                        .background(MaterialTheme.colorScheme.surface)
                ) {
                    suggestions.forEachIndexed { index, prediction ->
                        DropdownMenuItem(
                            text = { prediction?.let { Text(it) } },
                            onClick = {
                                onQueryChange()
                                prediction?.let {
                                    // The field is updated directly so it shows the choice before
                                    // the caller passes the new query back. The menu is then
                                    // closed.
                                    textFieldValueState =
                                        TextFieldValue(it, selection = TextRange(it.length))
                                    onValueChange(it)
                                }
                                expanded = false
                            }
                        )

                        // Dividers go only between items: with three suggestions, indices 0 and 1
                        // get one.
                        if (index < suggestions.lastIndex) {
                            HorizontalDivider(
                                modifier = modifier.fillMaxWidth(),
                                thickness = 1.dp,
                                color = colorResource(id = R.color.cl_d1d3d4)
                            )
                        }
                    }
                }
            }

            // The message follows isError alone. The field's own error styling also needs query to
            // be empty.
            if (isError) {
                ErrorText(message = textError)
                // Keyed on Unit, so focus is requested once each time this branch enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
            }
        }
    }
}
