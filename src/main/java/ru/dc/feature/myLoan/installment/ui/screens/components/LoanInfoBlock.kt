/*
 * Draws a collapsible section: a tappable header, two label and value rows, and a divider below.
 * Tapping the header toggles data.expandViewState. The same flag picks the arrow icon and drives
 * AnimatedVisibility, so the icon and the body stay in step. LoanInfoRow is the shared label and
 * value row, also used by the nearest payment block.
 */
package ru.dc.feature.myLoan.installment.ui.screens.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dc.R
import ru.dc.feature.myLoan.installment.model.ui.LoanInfoBlockData

/**
 * Expandable "loan info" block: the loan sum and the loan date. The header flips
 * data.expandViewState itself, like the documents block.
 */
@Composable
fun LoanInfoBlock(
    modifier: Modifier = Modifier,
    data: LoanInfoBlockData
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        // indication = null removes the press ripple. The MutableInteractionSource is remembered
        // so the same instance is kept across recompositions, because clickable with an explicit
        // indication takes one.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { data.expandViewState = !data.expandViewState },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = stringResource(id = R.string.loan_info))
            // The arrow points up while the section is expanded and down while it is collapsed.
            Icon(
                painter = painterResource(
                    if (data.expandViewState) R.drawable.ic_drop_up else R.drawable.ic_drop_down
                ),
                contentDescription = stringResource(id = R.string.empty)
            )
        }
        AnimatedVisibility(visible = data.expandViewState) {
            Column {
                // The amount is passed as the format argument of string_template_ruble, so the row
                // shows it inside that template; dateLoan is shown exactly as given.
                LoanInfoRow(modifier, stringResource(id = R.string.loan_sum),
                    stringResource(id = R.string.string_template_ruble, data.amount))
                LoanInfoRow(modifier, stringResource(id = R.string.date_loan), data.dateLoan)
            }
        }
        HorizontalDivider(
            modifier = modifier.padding(top = 16.dp),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.onPrimary
        )
    }
}

@Composable
internal fun LoanInfoRow(modifier: Modifier = Modifier, title: String, value: String) {
    // SpaceBetween pushes the title to the start and the value to the end of the full-width row.
    // The title is 14sp in onSurface, and the value is 16sp in the default colour.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, fontSize = 14.sp, color = MaterialTheme.colorScheme.onSurface)
        Text(text = value, fontSize = 16.sp)
    }
}
