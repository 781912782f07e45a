/*
 * Renders a read-only dropdown field for picking a work-length option from the given predictions
 * and reports the chosen title through onSelectItem. The field shows only query, so the displayed
 * value changes only when the caller updates query after a selection. Whether the menu is open is
 * kept locally. When isError is set, an error message is shown below and focus is requested for
 * the dropdown box.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.workInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.feature.registration.thirdStep.model.workInfo.LastWorkLengthModel
import ru.dc.ui.compose.ErrorText

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WorkLengthTextField(
    query: String,
    queryLabel: String,
    onSelectItem: (String) -> Unit,
    isError: Boolean,
    textError: String,
    predictions: List<LastWorkLengthModel>,
    modifier: Modifier = Modifier,
) {
    // Attached to the dropdown box, which is made focusable so that the error branch below can
    // move focus to it.
    val focusRequester = remember { FocusRequester() }
    // Remembered across recompositions and starts closed; it is not a parameter, so the caller
    // cannot open or close the menu.
    var isExpanded by remember { mutableStateOf(false) }

    // Tapping the anchor toggles isExpanded, while a dismiss request from the menu only closes it.
    ExposedDropdownMenuBox(
        expanded = isExpanded,
        onExpandedChange = { isExpanded = !isExpanded },
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .focusable()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp)
    ) {
        // Being disabled and read-only with an empty onValueChange, the field accepts no typing,
        // and its text always comes from query.
        TextField(
            value = query,
            onValueChange = {},
            readOnly = true,
            enabled = false,
            label = {
                Text(queryLabel)
            },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpanded)
            },
            isError = isError,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next
            ),
            colors = textFieldWithSurfaceBackground(),
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor()
        )
        ExposedDropdownMenu(
            expanded = isExpanded,
            onDismissRequest = { isExpanded = false },
            modifier = Modifier.background(MaterialTheme.colorScheme.surface),
        ) {
            predictions.forEach {
                // A null title is shown and reported as an empty string, so choosing such an item
                // passes "" to onSelectItem; each click also closes the menu.
                DropdownMenuItem(
                    text = {
                        Text(it.title ?: "")
                    },
                    onClick = {
                        onSelectItem(it.title ?: "")
                        isExpanded = false
                    }
                )
            }
        }
    }
    if (isError) {
        // Keyed on Unit, the effect runs once when this branch enters composition; it runs again
        // only after isError turns false and then true.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        ErrorText(
            modifier = Modifier.padding(horizontal = 16.dp),
            message = textError
        )
    }
}
