/*
 * Builds the payment screen's action area: a full-width green "next" button and, under it, a text
 * "cancel" link. Clicking the button passes the entered amount string through
 * getStringAsDoubleAndACheckComma and hands the result to callBacks.onClickPayment. Clicking the
 * link calls callBacks.onClickCansel. The composable holds no state of its own apart from the
 * link's remembered interaction source.
 */
package ru.dc.feature.payments.makePayment.ui.screen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import ru.dc.common.util.getStringAsDoubleAndACheckComma
import ru.dc.feature.payments.makePayment.model.MakePaymentButtonCallBacks
import ru.dc.feature.payments.makePayment.model.MakePaymentUiData
import ru.dc.ui.compose.GreenButton

@Composable
fun MakePaymentButtonBlock(
    modifier: Modifier = Modifier,
    data: MakePaymentUiData,
    callBacks: MakePaymentButtonCallBacks
) {


    // The caller's modifier is reused on both children as well as on this column, so anything it
    // carries also applies to the button and the text.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 50.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The amount is converted inside the click lambda, so it happens on each click rather than
        // during composition.
        GreenButton(
            modifier = modifier.fillMaxWidth().padding(horizontal = 32.dp),
            buttonText = R.string.btnNext,
            paddingValues = PaddingValues(top = 16.dp, bottom = 16.dp),
            onClick = {
                callBacks.onClickPayment(
                    data.paymentAmount.amount.getStringAsDoubleAndACheckComma()
                )
            }
        )

        Text(
            modifier = modifier
                .padding(horizontal = 32.dp, vertical = 16.dp)
                .composed {
                    // Clickable without ripple indication
                    val interactionSource = remember { MutableInteractionSource() }
                    // Wrapping this in composed lets remember run inside the modifier, so the
                    // interaction source survives recomposition instead of being recreated each
                    // time.
                    clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { callBacks.onClickCansel() }
                    )
                },
            text = stringResource(id = R.string.cancel),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 16.sp
        )
    }

}
