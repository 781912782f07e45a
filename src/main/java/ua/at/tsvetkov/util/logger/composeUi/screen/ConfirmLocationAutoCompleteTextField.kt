/*
 * Shows a read-only text field that opens a dropdown list of string choices, working like a combo
 * box. AutoCompleteTextFieldWithDropDown keeps the shown text, the open state and the menu width
 * in remembered state and passes them to LogText, which draws the field and toggles the menu. The
 * field's measured width becomes the menu's width. Picking an item writes it into the field,
 * closes the menu and passes the label to the caller.
 */
package ua.at.tsvetkov.util.logger.composeUi.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

@Composable
fun AutoCompleteTextFieldWithDropDown(
    items: List<String>,
    changeLogLevel: (String) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    // The first item is shown before any choice is made; an empty list leaves the field blank.
    var textValue by remember { mutableStateOf(items.firstOrNull() ?: "") }
    var currentHeight by remember { mutableStateOf(0.dp) }
    var dropDownWidth by remember { mutableStateOf(0.dp) }

    val density = LocalDensity.current

    Column(modifier = Modifier.padding(horizontal = 8.dp)) {
        LogText(
            modifier = Modifier.onSizeChanged {
                // onSizeChanged reports pixels, so the width is converted to dp with the current
                // density before it sizes the menu.
                val width = with(density) { it.width.toDp() }
                if (width != currentHeight) {
                    dropDownWidth = width
                }
            },
            textValue = textValue,
            expanded = expanded,
            onValueChange = { textValue = it },
            onClickDropDown = { expanded = it },
        )

        // The menu takes the field's measured width so both line up; until the first measurement
        // the width is 0.dp.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = {},
            modifier = Modifier.width(dropDownWidth),
            properties = PopupProperties(
                focusable = false
            )
        ) {
            // Each item sets the text, closes the menu and then calls changeLogLevel with the
            // chosen label.
            items.forEach { label ->
                DropdownMenuItem(
                    text = { Text(text = label) },
                    onClick = {
                        textValue = label
                        expanded = false
                        changeLogLevel(label)
                    }
                )
            }
        }
    }
}

@Composable
private fun LogText(
    modifier: Modifier = Modifier,
    textValue: String,
    expanded: Boolean,
    onValueChange: (String) -> Unit,
    onClickDropDown: (Boolean) -> Unit,
    paddingTop: Int = 0
) {
    // With enabled set to false the field cannot be typed into, so text changes only through menu
    // choices; clicks on the field and on the arrow icon both flip the expanded state.
    TextField(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = paddingTop.dp)
            .clickable { onClickDropDown(!expanded) },
        value = textValue,
        enabled = false,
        onValueChange = onValueChange,
        maxLines = 1,
        trailingIcon = {
            Icon(
                if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                null,
                modifier = Modifier.clickable { onClickDropDown(!expanded) })
        },
        colors = TextFieldDefaults.textFieldColors()
    )
}
