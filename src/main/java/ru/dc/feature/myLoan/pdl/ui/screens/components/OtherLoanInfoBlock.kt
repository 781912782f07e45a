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

/**
 * Shows the return term, then two independently flagged blocks, so either, both or neither may
 * appear below it.
 */
@Composable
fun OtherLoanInfoBlock(data: LoanMainData, modifier: Modifier = Modifier) {
    Column(modifier = modifier
        .padding(horizontal = 16.dp)
        .fillMaxSize()) {

        Text(text = data.returnTermTitle,
            modifier = modifier.padding(top = 25.dp),
            fontSize = 16.sp
        )
        Text(text = data.returnTermValue,
            modifier = modifier.padding(top = 5.dp),
            fontSize = 16.sp
        )

        // Static grace-period-ended notice built from string resources, not loan values.
        if (data.showGracePeriodExpiredBlock) {
            Text(text = stringResource(R.string.grace_period),
                modifier = modifier.padding(top = 25.dp),
                fontSize = 16.sp
            )
            Text(text = stringResource(R.string.ended),
                modifier = modifier.padding(top = 5.dp),
                fontSize = 16.sp
            )
        }

        if (data.showReturnTodayBlock) {
            Text(text = data.dateEnd,
                modifier = modifier.padding(top = 25.dp),
                fontSize = 16.sp
            )
            // refundAmount is rounded before formatting; the other texts are shown as given.
            Text(text = stringResource(R.string.rubles_r, roundCurrency(data.refundAmount)),
                modifier = modifier.padding(top = 5.dp),
                fontSize = 16.sp
            )
        }
    }
}
