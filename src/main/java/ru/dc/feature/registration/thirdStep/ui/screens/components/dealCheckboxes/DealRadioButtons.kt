/*
 * Draws one radio option with a grey label and, when showError is set, an error line under it. The
 * parent owns the selected flag, and this composable only reports clicks through onSelected. The
 * whole column is focusable and keeps its focus state locally, so the error branch can pull focus
 * onto the block and the other branch can let it go.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.dealCheckboxes

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dc.R

@Composable
fun DealRadioButtons(
    modifier: Modifier = Modifier,
    textValue: String,
    selected: Boolean,
    showError: Boolean = false,
    onSelected: (Boolean) -> Unit
){
    val requester = remember { FocusRequester() }
    // Mirrors whether this column holds focus, updated by onFocusChanged, so the no-error branch
    // knows whether it may clear focus.
    val focused = remember { mutableStateOf(false) }

    // onFocusChanged sits before focusable, so it sees this column's own focus target, and the
    // requester attaches to that same target.
    Column(
        modifier = modifier
            .focusRequester(requester)
            .onFocusChanged { focused.value = it.isFocused }
            .focusable(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            // The test tag is the label text, so two options with the same text share a tag.
            RadioButton(
                selected = selected,
                onClick = { onSelected(true) },
                modifier = Modifier.testTag(textValue),
                enabled = true
            )
            Text(
                text = textValue,
                color = colorResource(R.color.cl_de767676),
                fontSize = 14.sp
            )
        }

        if (showError) {
            // Move focus to this block so the error becomes visible
            LaunchedEffect(Unit) {
                // Keyed on Unit, this runs each time the error branch enters composition, so
                // turning showError off and on again requests focus again.
                requester.requestFocus()
            }
            Text(
                text = stringResource(R.string.step_three_deal_error),
                modifier = Modifier.padding(start = 16.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelSmall
            )
        } else {
            // Runs once when the error is gone; drops focus only if this block still holds it.
            val focusManager = LocalFocusManager.current
            LaunchedEffect(Unit) {
                if (focused.value) focusManager.clearFocus(force = true)
            }
        }
    }
}
