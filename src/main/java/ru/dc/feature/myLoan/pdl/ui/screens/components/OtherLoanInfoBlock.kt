/*
 * Lists secondary loan facts in a horizontally padded column. Two lines, loanTitle2 and
 * remainingDays, are always shown. A grace-period-ended pair follows when isDanger holds, then a
 * return-today title and the full repayment amount when isFullPayment holds. The two flags are
 * checked separately, so either, both or neither optional pair can appear, always in that order.
 */
package ru.dc.feature.myLoan.pdl.ui.screens.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dc.R
import ru.dc.common.util.roundCurrency
import ru.dc.feature.myLoan.pdl.model.ui.LoanMainData

@Composable
fun OtherLoanInfoBlock(data: LoanMainData, modifier: Modifier = Modifier) {
    Column(modifier = modifier
        .padding(horizontal = 16.dp)
        .fillMaxSize()) {

        Text(text = data.loanTitle2,
            modifier = modifier.padding(top = 25.dp),
            fontSize = 16.sp
        )
        Text(text = data.remainingDays,
            modifier = modifier.padding(top = 5.dp),
            fontSize = 16.sp
        )

        // The grace period notice uses only fixed string resources, so no field of data supplies
        // its text.
        if (data.isDanger) {
            Text(text = stringResource(R.string.grace_period),
                modifier = modifier.padding(top = 25.dp),
                fontSize = 16.sp
            )
            Text(text = stringResource(R.string.ended),
                modifier = modifier.padding(top = 5.dp),
                fontSize = 16.sp
            )
        }

        // The title comes straight from loanReturnTodayTitle, while the amount below it goes
        // through the rubles_r currency format.
        if (data.isFullPayment) {
            Text(text = data.loanReturnTodayTitle,
                modifier = modifier.padding(top = 25.dp),
                fontSize = 16.sp
            )
            // fullRepayAmountString is rounded before formatting; the other texts are shown as given.
            Text(text = stringResource(R.string.rubles_r, data.fullRepayAmountString.roundCurrency()),
                modifier = modifier.padding(top = 5.dp),
                fontSize = 16.sp
            )
        }
    }
}
