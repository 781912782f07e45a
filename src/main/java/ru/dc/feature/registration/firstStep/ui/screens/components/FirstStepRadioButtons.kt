/*
 * Shows a two-option gender choice as a horizontal radio group whose labels come from string
 * resources, with the male label first. The caller's isMale flag picks which option starts
 * selected. A tap on either option's row reports the choice back through onSelected as a Boolean
 * and also marks that option as selected here.
 */
package ru.dc.feature.registration.firstStep.ui.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dc.R

@Composable
fun FirstStepRadioButtons(isMale: Boolean, onSelected: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    val radioButtonList = listOf(
        stringResource(R.string.male),
        stringResource(R.string.female)
    )
    // Destructuring gives the current label and its setter. For example, when isMale is false the
    // selected label is the last one, female.
    val (selectedText, onOptionSelected) = mutableStateOf(if (isMale) radioButtonList.first() else radioButtonList.last())
    Row(modifier = modifier
        .fillMaxWidth()
        .padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 0.dp)
        .selectableGroup(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        radioButtonList.forEachIndexed { index, selectableText ->
            if (index != 0) Spacer(modifier = modifier.size(16.dp))
            val checked = (selectableText == selectedText)
            Row(
                modifier.selectable(
                    selected = checked,
                    onClick = { onSelected(selectableText == radioButtonList.first())
                        onOptionSelected(selectableText)},
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                RadioButton(
                    selected = checked,
                    onClick = null
                )
                Spacer(modifier = modifier.size(12.dp))
                Text(
                    text = selectableText,
                    fontSize = 18.sp
                )
            }
        }
    }
}
