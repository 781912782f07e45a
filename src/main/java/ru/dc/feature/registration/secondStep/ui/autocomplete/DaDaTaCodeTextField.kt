/*
 * Renders a numeric text field with an autocomplete dropdown built from caller-supplied
 * predictions. The caller owns the text: edits go out through onValueChange and come back as
 * query, which rebuilds the local TextFieldValue whenever it changes. Predictions are filtered
 * case-insensitively against query. Choosing one splits it into a code, sent to onValueChange, and
 * the remaining text, sent to onPassIssueValue. onQueryChange fires on focus changes, on edits
 * that differ from query and on every selection, and when isError is set an error message is shown
 * and the field requests focus.
 */
package ru.dc.feature.registration.secondStep.ui.autocomplete

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import ru.dc.R
import ru.dc.common.constants.PASSPORT_CODE_LENGTH
import ru.dc.common.util.MaskVisualTransformation
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.ui.compose.ErrorText

@ExperimentalMaterial3Api
@SuppressLint("UnrememberedMutableState")
@Composable
fun DaDaTaCodeTextField(
    modifier: Modifier = Modifier,
    query: String,
    queryLabel: String,
    isError: Boolean,
    textError: String,
    onValueChange: (String) -> Unit,
    onPassIssueValue: (String) -> Unit,
    onQueryChange: () -> Unit,
    predictions: List<String?>,
    maskVisualTransformation: MaskVisualTransformation,
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    var expanded by remember { mutableStateOf(false) }

    // Null entries and entries not containing query, ignoring case, are dropped; an empty query
    // matches every non-null entry, but the menu below is not shown in that case.
    val filteringOptions = predictions.filter { it != null && it.contains(query, true) }

    // Keyed on query, so each new query from the caller replaces the local value and puts the
    // cursor at the end; between query changes the local value keeps the user's selection.
    var textFieldValue by remember(query) {
        mutableStateOf(TextFieldValue(query, selection = TextRange(query.length)))
    }

    ExposedDropdownMenuBox(
        modifier = modifier.fillMaxWidth(),
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
    ) {
        TextField(
            modifier = modifier
                .testTag(stringResource(R.string.step_two_pass_code_hint))
                .fillMaxWidth()
                .padding(top = 20.dp)
                .focusRequester(focusRequester)
                .menuAnchor()
                .onFocusChanged {
                    // Runs on every focus change, gaining or losing, not only when the field gains
                    // focus.
                    onQueryChange()
                },
            value = textFieldValue,
            onValueChange = { newValue ->
                if (newValue.text.length <= PASSPORT_CODE_LENGTH) {
                    // Input longer than PASSPORT_CODE_LENGTH is neither forwarded nor stored, so
                    // the field keeps its previous text.
                    onValueChange(newValue.text)
                    textFieldValue = newValue
                }
                if (query.isNotEmpty() && newValue.text != query) {
                    onQueryChange()
                    expanded = true
                }
            },
            singleLine = true,
            maxLines = 1,
            label = { Text(queryLabel) },
            isError = isError,
            visualTransformation = maskVisualTransformation,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            ),
            colors = textFieldWithSurfaceBackground()
        )

        // The menu is only composed when there is something to show and some text typed; expanded
        // alone does not decide this.
        if (filteringOptions.isNotEmpty() && query.isNotEmpty()) {
            DropdownMenu(
                modifier = modifier
                    .exposedDropdownSize(true)
                    .background(MaterialTheme.colorScheme.surface),
                expanded = expanded,
                onDismissRequest = { expanded = false },
                properties = PopupProperties(focusable = false)
            ) {
                filteringOptions.forEachIndexed { index, selectionOption ->
                    DropdownMenuItem(
                        text = {
                            if (selectionOption != null) {
                                Text(selectionOption)
                            }
                        },
                        onClick = {
                            onQueryChange()
                            if (selectionOption != null) {
                                // Code is the part before the first space, without dashes
                                val code = selectionOption.substringBefore(' ')
                                    .replace("-", "")

                                // The local value is set directly as well, so the chosen code
                                // shows at once even before the caller passes it back as query.
                                textFieldValue =
                                    TextFieldValue(text = code, selection = TextRange(code.length))
                                onValueChange(code)
                                onPassIssueValue(selectionOption.substringAfter(' '))
                            }
                            expanded = false
                        }
                    )
                    // Dividers go only between items, none after the last.
                    if (index < filteringOptions.lastIndex) {
                        HorizontalDivider(
                            modifier = modifier.fillMaxWidth(),
                            thickness = 1.dp,
                            color = colorResource(id = R.color.cl_d1d3d4)
                        )
                    }
                }
            }
        }
    }

    if (isError) {
        ErrorText(message = textError)
        // Keyed on Unit, so focus is requested once each time the error branch enters composition,
        // not on every recomposition while the error stays.
        LaunchedEffect(key1 = Unit) {
            focusRequester.requestFocus()
        }
    }
}
