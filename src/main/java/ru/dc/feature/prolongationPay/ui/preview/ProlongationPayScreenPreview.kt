package ru.dc.feature.prolongationPay.ui.preview

import androidx.compose.runtime.Composable
import ru.dc.compose.DS2Theme
import ru.dc.feature.prolongationPay.model.ProlongationPayButtonCallBacks
import ru.dc.feature.prolongationPay.model.ProlongationPayUiData
import ru.dc.feature.prolongationPay.model.ProlongationTextField
import ru.dc.feature.prolongationPay.ui.screen.ProlongationPayContent

@Composable
private fun ProlongationPayScreenPreview() {
    DS2Theme {
        // Sample data only: the field value is preformatted text with the ruble sign and is
        // unrelated to minAmount; every callback does nothing.
        ProlongationPayContent(
            data =  ProlongationPayUiData(
                minAmount = 124F,
                textField = ProlongationTextField(
                amountInit = "213 ₽",
                isAcceptableAmountInit = false

            )),
            callBacks = ProlongationPayButtonCallBacks(
                onClickPayment = {},
                onClickOffer = {},
                onClickCansel = {},
                onCheckAllowableAmount = {},
                dismissFailureDialog = {},

            )
        )
    }

}
