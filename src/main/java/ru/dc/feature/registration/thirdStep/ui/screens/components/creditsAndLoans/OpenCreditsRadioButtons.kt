/*
 * Draws a yes/no radio group for whether the user has open credits. The current choice is read
 * from the data object's isCreditsChecked flag on each composition. Taps only report a new Boolean
 * through onSelected and leave storing it to the caller, so the group shows the new choice once it
 * is recomposed with the updated flag.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.creditsAndLoans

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dc.R
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.AdditionalInfoAndCreditsData

@Composable
fun OpenCreditsRadioButtons(
    data: AdditionalInfoAndCreditsData,
    onSelected: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Order matters: the first entry means true and the last means false, both when picking the
    // selected label and when handling clicks.
    val options = listOf(
        stringResource(R.string.yes),
        stringResource(R.string.no)
    )

    // For example, isCreditsChecked = false selects the last entry, the R.string.no text.
    val selected = if (data.isCreditsChecked) options.first()
    else options.last()

    Text(
        text = stringResource(R.string.credits_detail),
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 20.dp,
                top = 20.dp,
                end = 16.dp
            ),
        color = colorResource(R.color.cl_de767676)
    )

    Row(
        modifier = modifier
            .padding(top = 20.dp)
            .selectableGroup(),
        verticalAlignment = Alignment.Top
    ) {
        // Each option starts with a 16 dp spacer, so the choices sit side by side, separated by
        // that gap plus the previous option's 36 dp end padding.
        options.forEachIndexed { _, text ->
            Spacer(modifier = modifier.size(16.dp))
            // The whole row, not just the circle, is the click target. Selection is found by
            // comparing label text, so if the yes and no strings were identical, both options
            // would show as selected and every click would report true.
            Row(
                modifier = modifier
                    .padding(end = 36.dp)
                    .selectable(
                        selected = (text == selected),
                        onClick = {
                            if (text == options.first()) {
                                onSelected(true)
                            } else {
                                onSelected(false)
                            }
                        }
                    ),
                verticalAlignment = Alignment.Top
            ) {
                // With onClick set to null the button takes no input of its own, and the enclosing
                // selectable row handles taps and selection semantics.
                RadioButton(
                    selected = (text == selected),
                    onClick = null,
                    enabled = true,
                )
                Spacer(
                    modifier = modifier.size(12.dp)
                )
                Text(
                    text = text,
                    fontSize = 18.sp,
                )
            }
        }
    }
}
