/*
 * Renders PaymentFailureContent inside DS2Theme for the IDE preview. All three callbacks are empty
 * lambdas, so dismissing, paying or closing does nothing here. The function is private and exists
 * only for tooling.
 */
package ru.dc.feature.payments.paymentFailure.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.compose.DS2Theme
import ru.dc.feature.payments.paymentFailure.model.PaymentFailureButtonCallBacks
import ru.dc.feature.payments.paymentFailure.ui.screen.PaymentFailureContent

@Composable
@Preview
private fun PaymentFailureContentPreview() {
    DS2Theme {
        PaymentFailureContent(
            callBacks = PaymentFailureButtonCallBacks(
                dismissFailureDialog = {},
                onClickPayment = {},
                onClickClose = {}
            )
        )
    }
}
