package ru.dc.feature.earlyRepayment.ui.preview

import androidx.compose.runtime.Composable
import ru.dc.compose.DS2Theme
import ru.dc.feature.earlyRepayment.model.EarlyRepaymentCallback
import ru.dc.feature.earlyRepayment.model.EarlyRepaymentUiData
import ru.dc.feature.earlyRepayment.model.FullRepaymentUiData
import ru.dc.feature.earlyRepayment.model.PartialRepaymentUiData
import ru.dc.feature.earlyRepayment.model.SelectedScreenData
import ru.dc.feature.earlyRepayment.ui.screen.EarlyRepaymentContent
import ru.dc.feature.earlyRepayment.ui.screen.components.PartialRepaymentContent
import ru.dc.models.earlyRepayment.PaymentArg

@Composable
private fun EarlyRepaymentContentPreview() {
    DS2Theme {
        // Amounts and the date are passed as ready display strings, not numbers. All four callback
        // lambdas are empty, so interactions here change nothing.
        EarlyRepaymentContent(
            uiState = EarlyRepaymentUiData(
                partiallyRepayment = PartialRepaymentUiData(
                    minAmount = "2000",
                    paymentAmountError = "2000",
                    saleAmount = "1232",
                    paymentDate = "24.02.2024",
                    commissionAmount = "22",
                    minSum = "200",
                ),
                fullyRepayment = FullRepaymentUiData(
                    paymentAmount = "20032.53"
                )
            ),
            callback = EarlyRepaymentCallback({}, {}, {}, {})
        )
    }
}

@Composable
private fun PartialRepaymentContentPreview() {
    DS2Theme {
        // Every model uses its default constructor, so this shows the partial repayment section
        // with whatever defaults those models hold.
        PartialRepaymentContent(
            uiState = EarlyRepaymentUiData(
                partiallyRepayment = PartialRepaymentUiData(),
                fullyRepayment = FullRepaymentUiData(),
                payment = PaymentArg(),
                senModule = SelectedScreenData(),
            ),
            callback = EarlyRepaymentCallback({}, {}, {}, {})
        )
    }
}
