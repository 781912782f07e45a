/*
 * Stateless composable that shows the full early-repayment summary from one input,
 * `data.paymentAmount`. It draws a bold "amount payable" heading and the amount formatted with the
 * `R.string.rubles_r` resource. A grey divider follows, then a bold "execution period" heading
 * with fixed explanatory text. Nothing is remembered between recompositions, so the output changes
 * only when `data` changes.
 */
package ru.dc.feature.earlyRepayment.ui.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dc.R
import ru.dc.compose.cl_767676
import ru.dc.feature.earlyRepayment.model.FullRepaymentUiData

@Composable
fun FullRepaymentContent(
    modifier: Modifier = Modifier,
    data: FullRepaymentUiData
) {
    // The outer modifier supplied by the caller gets the horizontal padding here, and the children
    // are stacked top-down and left-aligned.
    Column(
        modifier = modifier.padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            modifier = modifier.padding(vertical = 12.dp),
            text = stringResource(R.string.amount_payable),
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold
        )

        // `paymentAmount` is passed as the format argument of the `rubles_r` string, so the
        // resource's placeholder decides how the number is shown.
        Text(
            text = stringResource(R.string.rubles_r, data.paymentAmount),
            fontSize = 18.sp
        )

        HorizontalDivider(
            modifier = modifier.padding(vertical = 12.dp),
            thickness = 1.dp,
            color = cl_767676
        )

        Text(
            modifier = modifier.padding(vertical = 12.dp),
            text = stringResource(R.string.period_execution),
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold
        )

        // This text is a fixed resource and does not depend on `data`.
        Text(
            text = stringResource(R.string.after_repayment),
            fontSize = 18.sp
        )
    }

}
