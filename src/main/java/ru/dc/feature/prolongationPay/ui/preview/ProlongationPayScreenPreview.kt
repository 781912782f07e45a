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
        // unrelated to debtAmount; every callback does nothing.
        ProlongationPayContent(
            state =  ProlongationPayUiData(
                debtAmount = 124F,
                sumTextFiled = ProlongationTextField(
                value = "213 ₽",
                isError = false

            )),
            buttonCallBacks = ProlongationPayButtonCallBacks(
                onClickPayment = {},
                onClickUrl = {},
                onClickCansel = {},
                onClickMoneyEdit = {},
                onClickDelete = {},

            )
        )
    }

}
