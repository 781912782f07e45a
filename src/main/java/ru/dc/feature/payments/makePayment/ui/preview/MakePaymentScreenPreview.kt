package ru.dc.feature.payments.makePayment.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.compose.DS2Theme
import ru.dc.feature.payments.makePayment.model.MakePaymentArg
import ru.dc.feature.payments.makePayment.model.MakePaymentButtonCallBacks
import ru.dc.feature.payments.makePayment.model.MakePaymentUiData
import ru.dc.feature.payments.makePayment.model.PaymentAmountInfo
import ru.dc.feature.payments.makePayment.ui.screen.MakePaymentContent

@Preview
@Composable
private fun MakePaymentContentPreview() {
    DS2Theme {
        // All values are fixed samples. initTextValue is already formatted text with its currency
        // sign, not a number. Every callback is an empty lambda, so tapping buttons in the preview
        // does nothing.
        MakePaymentContent(
            data = MakePaymentUiData(
                paymentAmount = PaymentAmountInfo(
                    initTextValue = "1000 ₽"
                ),
                makePaymentArgument = MakePaymentArg(
                    minSum = 1.0,
                    maxSum = 12344.0
                )
            ),
            backs = MakePaymentButtonCallBacks(
                dismissFailureDialog = {},
                onClickPayment = {},
                onClickCansel= {},
                navigationToEarlyRepaymentScreen = {},
            )
        )
    }
}
