/*
 * Shows the caller's education choice in a field that opens a menu of the given options and sends
 * a picked option's title back through onValueChange. The text is owned by the caller and only the
 * menu's open state is kept here; while isError is true, the field asks for focus once and the
 * error text is shown beneath it.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.additionalInfo

import androidx.compose.foundation.background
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
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.EducationModel
import ru.dc.ui.compose.ErrorText

/**
 * Read-only dropdown: the value changes only through a picked item, whose title is passed to
 * onValueChange, so the caller can later match it back to the item's extId.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EducationTextField(
    text: String,
    textLabel: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    errorText: String,
    predicts: List<EducationModel>,
    modifier: Modifier = Modifier,
) {
    // Attached to the whole dropdown box so that an error can move focus to this field.
    val focusRequester = remember { FocusRequester() }
    var isExpanded by remember { mutableStateOf(false) }

    // Tapping the field flips the menu open or shut; a pick or a tap outside closes it.
    ExposedDropdownMenuBox(
        expanded = isExpanded,
        onExpandedChange = { isExpanded = !isExpanded },
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .padding(start = 16.dp, top = 20.dp, end = 16.dp)
    ) {
        // Typing is ignored: the empty onValueChange and readOnly leave the text as the caller
        // passed it.
        TextField(
            value = text,
            onValueChange = {},
            readOnly = true,
            label = {
                Text(textLabel)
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
            // Every option is listed with no filtering, so an empty list opens an empty menu; a
            // null title is shown and reported as an empty string.
            predicts.forEach {
                DropdownMenuItem(
                    text = {
                        Text(it.title ?: "")
                    },
                    onClick = {
                        onValueChange(it.title ?: "")
                        isExpanded = false
                    }
                )
            }
        }
    }
    if (isError) {
        // Keyed on Unit, so focus is requested once when the error appears, not on every
        // recomposition; if isError turns false and then true again, the effect leaves and
        // re-enters composition and asks again.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        // Placed after the box so it shows below the field, inset by the same 16dp as the box
        // sides.
        ErrorText(
            modifier = Modifier.padding(horizontal = 16.dp),
            message = errorText
        )
    }
}
