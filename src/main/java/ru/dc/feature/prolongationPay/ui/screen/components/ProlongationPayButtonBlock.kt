/*
 * Draws the bottom action block of the prolongation payment screen: a full-width green pay button
 * above a plain cancel text link, centred in a column. The block holds no state of its own, and
 * each tap only forwards to the matching callback in ProlongationPayButtonCallBacks.
 */
package ru.dc.feature.prolongationPay.ui.screen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import ru.dc.feature.prolongationPay.model.ProlongationPayButtonCallBacks
import ru.dc.ui.compose.GreenButton

@Composable
fun ProlongationPayButtonBlock(
    modifier: Modifier = Modifier,
    callBacks: ProlongationPayButtonCallBacks
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The click passes no arguments to onClickPayment, so the amount to pay has to come from
        // state that the callback's owner holds.
        GreenButton(
            modifier = modifier
                .padding(all = 24.dp)
                .fillMaxWidth(),
            buttonText = R.string.pay_my_loan,
            onClick = {
                callBacks.onClickPayment.invoke()
            }

        )
        Text(
            modifier = modifier.composed {
                // Clickable without ripple indication
                val interactionSource = remember { MutableInteractionSource() }
                // Setting indication to null drops the ripple. The interaction source is
                // remembered inside composed, so each Text keeps the same source across
                // recompositions.
                clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { callBacks.onClickCansel.invoke() }
                )
            },
            text = stringResource(R.string.cancel),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 16.sp
        )
    }
}
