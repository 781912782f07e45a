/*
 * Renders an organisation-name text field with an autocomplete dropdown of suggestions. Each edit
 * is passed to onValueChange; when the text is at least as long as a non-empty query and differs
 * from it, onQueryChange is called and the menu opens. Predictions are filtered against the
 * caller's query before being listed. Choosing one replaces the field text, calls onQueryChange,
 * onValueChange and onSelectedItem in that order, and then closes the menu. While isError is true,
 * an error message is shown below the box and focus is requested when the error branch is first
 * entered.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.workInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.WorkOrganisation
import ru.dc.ui.compose.ErrorText

@Composable
fun DaDaTaWorkTextField(
    modifier: Modifier = Modifier,
    query: String,
    queryLabel: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    textError: String,
    onQueryChange: () -> Unit,
    predictions: List<WorkOrganisation>,
    onSelectedItem: (WorkOrganisation) -> Unit,
) {

    // The focus manager handles the IME Next action by moving focus down to the next field.
    val clearFocus = LocalFocusManager.current

    // The error branch uses this requester to pull focus back into the field.
    val requester = remember { FocusRequester() }
    var expanded by remember { mutableStateOf(false) }

    // Keyed on query, so each new query from the caller resets the text and puts the cursor at the
    // end. For example, "Rom" gives a cursor at 3. Local edits last only until query changes.
    var textValue by remember(query) {
        mutableStateOf(TextFieldValue(query, TextRange(query.length)))
    }

    // The callback toggles the menu, so tapping the anchor opens or closes it whether or not any
    // predictions match.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
    ) {
        TextField(

            value = textValue,
            onValueChange = { newTextFieldValue ->
                onValueChange(newTextFieldValue.text)
                textValue = newTextFieldValue
                if (query.isNotEmpty() && newTextFieldValue.text != query) {
                    // Edits that make the text shorter than query never fetch. With query "Abc",
                    // typing "Abcd" (4 ≥ 3) calls onQueryChange and expands the menu, but deleting
                    // to "Ab" does not.
                    if (newTextFieldValue.text.length >= query.length) {
                        onQueryChange()
                        expanded = true
                    }
                }
            },
            modifier = modifier
                .focusRequester(requester)
                .menuAnchor()
                .fillMaxWidth()
                .onFocusChanged {
                    // Runs on every focus change, both gaining and losing focus, and also whenever
                    // the modifier first reports a focus state.
                    onQueryChange()
                },
            label = { Text(queryLabel) },
            isError = isError,
            colors = textFieldWithSurfaceBackground(),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    clearFocus.moveFocus(FocusDirection.Down)
                }
            ),
            singleLine = true
        )

        // Matching is a case-insensitive substring test on query rather than on textValue. An
        // empty query matches every prediction.
        val filteredPredictions = predictions.filter { it.value.contains(query, ignoreCase = true) }

        // With no matches the menu is not composed at all, even when expanded is true.
        if (filteredPredictions.isNotEmpty()) {
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = modifier
                    .background(MaterialTheme.colorScheme.surface),
            ) {
                // Each row shows the value, kpp and address joined by spaces, but a click puts
                // only the value into the field.
                filteredPredictions.forEachIndexed { index, suggestion ->
                    DropdownMenuItem(
                        text = { Text(text = suggestion.value + " " + suggestion.kpp + " " + suggestion.address) },
                        onClick = {
                            textValue = TextFieldValue(
                                text = suggestion.value,
                                selection = TextRange(suggestion.value.length)
                            )
                            onQueryChange.invoke()
                            onValueChange.invoke(suggestion.value)
                            onSelectedItem(suggestion)
                            expanded = false
                        },
                    )
                    // Dividers go only between items, so three items get two dividers.
                    if (index < filteredPredictions.lastIndex) {
                        HorizontalDivider(
                            modifier = modifier.fillMaxWidth(),
                            thickness = 1.dp,
                            color = MaterialTheme.colorScheme.surface,
                        )
                    }
                }
            }
        }
    }
    if (isError) {
        // The Unit key runs this once each time the error branch enters composition. It runs again
        // only after isError turns false and then true again.
        LaunchedEffect(Unit) {
            requester.requestFocus()
        }
        ErrorText(modifier = modifier.padding(start = 16.dp, end = 16.dp), message = textError)
    }
}
