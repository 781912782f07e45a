/*
 * Shows a yes/no question about open loans as a caption above a horizontal radio group. The
 * selected option is not held here: it is read from data.isLoansChecked on each composition. A
 * click only reports true or false through onSelected, so the caller must update the data for the
 * selection to change.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.creditsAndLoans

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dc.R
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.AdditionalInfoAndCreditsData

@Composable
fun OpenLoansRadioButtons(
    data: AdditionalInfoAndCreditsData,
    onSelected: (isSelected: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {

    // Index 0 is always the "yes" option and index 1 is "no"; both the selection mapping and the
    // click handler below rely on this order.
    val radioOptions = listOf(stringResource(R.string.yes), stringResource(R.string.no))

    // Maps the stored flag to a label string; for example, isLoansChecked = false selects
    // radioOptions[1], the "no" text.
    val selectedOption = when (data.isLoansChecked) {
        true -> radioOptions[0]
        false -> radioOptions[1]
    }
    Text(
        text = stringResource(R.string.open_loan_detail),
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 16.dp)
    )

    Row(
        modifier = modifier
            .padding(top = 20.dp)
            .selectableGroup(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        radioOptions.forEach { item ->
            Spacer(modifier = modifier.size(16.dp))
            // The whole row, button plus text, is the click target, so a tap on the label also
            // selects that option.
            Row(
                modifier = modifier
                    .padding(end = 36.dp)
                    .selectable(
                        selected = (item == selectedOption),
                        onClick = {
                            when (item) {
                                // Items are told apart by their text, so a click on the first
                                // label reports true and a click on any other label reports false.
                                radioOptions[0] -> onSelected(true)
                                else -> onSelected(false)
                            }
                        }
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // onClick is null so the button does not take taps itself; the enclosing
                // selectable row handles them and supplies the selected state.
                RadioButton(
                    selected = (item == selectedOption),
                    onClick = null,
                    enabled = true
                )
                Spacer(modifier = modifier.size(12.dp))
                Text(
                    text = item,
                    fontSize = 18.sp,
                )
            }
        }
    }
}
