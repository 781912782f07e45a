/*
 * A Compose text field with a dropdown of suggestions taken from predictions that contain the
 * current query, case-insensitively. Edits are accepted only when the text passes isRussianLetters
 * or is empty, and they are reported through onValueChange. The caller is expected to pass the new
 * text back as query, which rebuilds the remembered field value. Choosing a suggestion writes it
 * into the field, reports it, calls onSelectedItem and closes the menu. While isError is set, an
 * ErrorText appears and focus is requested.
 */
package ru.dc.feature.registration.secondStep.ui.autocomplete

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import ru.dc.common.util.isRussianLetters
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.ui.compose.ErrorText

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DaDaTaAutoCompleteTextField(
    modifier: Modifier = Modifier,
    query: String,
    queryLabel: String,
    onValueChange: (String) -> Unit,
    onQueryChange: () -> Unit,
    onSelectedItem: (() -> Unit)? = null,
    isError: Boolean,
    textError: String,
    predictions: List<String?>,
) {
    val keyboardController = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val expanded = remember {
        mutableStateOf(false)
    }

    // Nulls are dropped, so an empty query matches every non-null prediction, but the check below
    // hides the menu in that case. For example, query "мос" keeps "Москва".
    val filteringOptions = predictions.filter { it != null && it.contains(query, ignoreCase = true) }
    // Keyed on query, so each new query from the caller rebuilds the value with the cursor at its
    // end; between query changes the state holds local edits.
    val textValue = remember(query) {
        mutableStateOf(
            TextFieldValue(
                text = query,
                selection = TextRange(query.length)
            )
        )
    }
    ExposedDropdownMenuBox(
        expanded = expanded.value, onExpandedChange = { expanded.value = !expanded.value },
        modifier.fillMaxWidth()
    ) {
        val modifierMenuBox = modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .focusRequester(focusRequester)
            .menuAnchor()
            .onFocusChanged {
                // This runs on each focus change, on gaining focus as well as on losing it.
                onQueryChange()
            }
        TextField(
            value = textValue.value,
            onValueChange = {
                if (it.text.isRussianLetters() || it.text.isEmpty()) {
                    onValueChange(it.text)
                    // Rejected text updates neither the caller nor the field, so that keystroke is
                    // dropped.
                    textValue.value = it
                }
                if (query.isNotEmpty() && it.text != query && it.text.length >= query.length) {
                    // query still holds the previous text here, so this fires only when the text
                    // grows or is replaced by text at least as long. With query "Мо", typing to
                    // "Мос" (3 ≥ 2) opens the menu, while deleting to "М" does not. The check runs
                    // even when the edit was rejected above.
                    onQueryChange()
                    expanded.value = true
                }
            },
            modifier = modifierMenuBox,
            label = {
                Text(text = queryLabel)
            },
            isError = isError && query.isEmpty(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    keyboardController.moveFocus(FocusDirection.Down)
                }
            ),
            singleLine = true,
            maxLines = 1,
            colors = textFieldWithSurfaceBackground(),
            readOnly = false
        )
        // The menu is composed only with a non-empty query and at least one match, whatever
        // expanded holds.
        if (filteringOptions.isNotEmpty() && query.isNotEmpty()) {
            ExposedDropdownMenu(
                modifier = modifier.background(MaterialTheme.colorScheme.surface),
                expanded = expanded.value,
                onDismissRequest = { expanded.value = !expanded.value }
            ) {
                filteringOptions.forEachIndexed { index, selectionOption ->
                    DropdownMenuItem(
                        text = { if (selectionOption != null) Text(selectionOption) },
                        onClick = {
                            if (selectionOption != null) {
                                // The cursor is placed after the chosen text.
                                textValue.value = TextFieldValue(selectionOption, TextRange(selectionOption.length))
                                onValueChange(selectionOption)
                            }
                            onSelectedItem?.invoke()
                            expanded.value = false
                        })
                    // Dividers go between items, not after the last one.
                    if (index < filteringOptions.lastIndex) HorizontalDivider(
                        modifier = modifier.fillMaxWidth(),
                        1.dp,
                        color = colorResource(id = R.color.cl_d1d3d4)
                    )
                }
            }
        }
    }
    if (isError) {
        ErrorText(message = textError)
        // Keyed on Unit, the effect runs once while isError stays true and runs again only after
        // isError turns false and back to true.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}
