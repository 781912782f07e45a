/*
 * Shows the nearest installment as a collapsible section built the same way as the loan info
 * block. A clickable header toggles data.expandViewState, which picks the arrow and shows or hides
 * the rows, and a divider closes the section. The rows reuse LoanInfoRow, with each amount
 * formatted through string_template_ruble.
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
import ru.dc.R
import ru.dc.feature.myLoan.installment.model.ui.NearestPaymentBlockData

/**
 * Expandable "nearest payment" block: principal, interest, overdue interest and the advance
 * already paid. The overdue line is left out while hideOverduePaymentPercents is set.
 */
@Composable
fun NearestPaymentBlock(
    modifier: Modifier = Modifier,
    data: NearestPaymentBlockData
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        // The header has no ripple (indication = null), and its interaction source is remembered
        // so it survives recomposition.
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
            Text(text = stringResource(id = R.string.nearest_payment))
            Icon(
                painter = painterResource(
                    if (data.expandViewState) R.drawable.ic_drop_up else R.drawable.ic_drop_down
                ),
                contentDescription = stringResource(id = R.string.empty)
            )
        }
        // The rows appear in a fixed order: principal, accrued interest, overdue interest when
        // shown, then the advance.
        AnimatedVisibility(visible = data.expandViewState) {
            Column {
                LoanInfoRow(modifier, stringResource(id = R.string.principal_amount),
                    stringResource(id = R.string.string_template_ruble, data.principalAmount))
                LoanInfoRow(modifier, stringResource(id = R.string.amount_accrued_interest),
                    stringResource(id = R.string.string_template_ruble, data.percentsAmount))
                // Both conditions must hold. With hideOverduePaymentPercents false and
                // overdueAmount "", the row is still skipped; with "120" it is drawn. An empty
                // amount therefore never yields a row holding only the template.
                if (!data.hideOverduePaymentPercents && data.overdueAmount.isNotEmpty())
                    LoanInfoRow(modifier, stringResource(id = R.string.amount_overdue_interest),
                        stringResource(id = R.string.string_template_ruble, data.overdueAmount))
                // The advance row is drawn whatever advanceAmount holds, unlike the overdue row.
                LoanInfoRow(modifier, stringResource(id = R.string.advance_amount),
                    stringResource(id = R.string.string_template_ruble, data.advanceAmount))
            }
        }
        // A 1dp divider in onPrimary, the same as in the loan info block.
        HorizontalDivider(
            modifier = modifier.padding(top = 16.dp),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.onPrimary
        )
    }
}
