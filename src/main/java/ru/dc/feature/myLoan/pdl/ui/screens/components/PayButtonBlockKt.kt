/*
 * Renders the loan screen's payment actions as a centred column, and one flag from
 * ProlongationData decides what it contains. When prolongation is offered, a green prolongation
 * button is the main action and paying becomes a ripple-less text link beneath it. Otherwise a
 * single green pay button is shown. Clicks are not handled here but forwarded to the
 * PayButtonCallBacks passed in, so the only state kept is the text link's remembered interaction
 * source.
 */
package ru.dc.feature.myLoan.pdl.ui.screens.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dc.R
import ru.dc.compose.common_green_color
import ru.dc.feature.myLoan.pdl.model.PayButtonCallBacks
import ru.dc.feature.myLoan.pdl.model.ProlongationData

/**
 * Reads only showProlongationButton and prolongationMinPayment from data, and calls back through
 * onClickProlongation and onClickPay.
 */
@Composable
internal fun PayButtonBlock(
    modifier: Modifier = Modifier,
    data: ProlongationData,
    payButtonCallBacks: PayButtonCallBacks
) {
    Column(
        modifier = modifier.then(Modifier.fillMaxWidth().padding(top = 50.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only this flag picks the layout, and the pay-only branch reads nothing else from data.
        if (data.showProlongationButton) {
            // The lambda passes the minimum payment from the data of the latest composition, so
            // the callback receives the amount current when the button was last drawn.
            Button(
                onClick = { payButtonCallBacks.onClickProlongation(data.prolongationMinPayment) },
                modifier = modifier.then(
                    Modifier.fillMaxWidth()
                        .padding(horizontal = 32.dp)
                ),
                colors = ButtonDefaults.buttonColors(containerColor = common_green_color),
                contentPadding = PaddingValues(vertical = 16.dp)
            ) {
                Text(
                    text = stringResource(R.string.prolongate_appliaction),
                    modifier = modifier.then(Modifier.padding()),
                    color = MaterialTheme.colorScheme.onPrimaryContainer
                )
            }

            // Both branches end in the same onClickPay callback, so paying behaves the same
            // whichever layout is shown.
            Text(
                text = stringResource(R.string.pay_my_loan),
                modifier = modifier.padding(horizontal = 32.dp, vertical = 16.dp)
                    // clickable without ripple indication
                    .composed {
                        // Wrapping in composed gives this modifier a composition context, which
                        // lets remember keep one interaction source for this link across
                        // recompositions.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            payButtonCallBacks.onClickPay.invoke()
                        }
                    },
                color = MaterialTheme.colorScheme.primary,
                fontSize = 16.sp
            )
        } else {
            // onClickPay is handed over directly as onClick, so it already has the no-argument
            // shape Button expects.
            Button(
                onClick = payButtonCallBacks.onClickPay,
                modifier = modifier.then(
                    Modifier.fillMaxWidth()
                        .padding(horizontal = 32.dp)
                ),
                colors = ButtonDefaults.buttonColors(containerColor = common_green_color),
                contentPadding = PaddingValues(vertical = 16.dp)
            ) {
                Text(
                    text = stringResource(R.string.pay_my_loan),
                    modifier = modifier.padding(horizontal = 32.dp),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 16.sp
                )
            }
        }
    }
}
