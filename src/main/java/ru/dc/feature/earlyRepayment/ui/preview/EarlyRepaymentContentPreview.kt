/*
 * Compose preview functions that render the early repayment screens with sample data and inert
 * callbacks, each wrapped in DS2Theme.
 */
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

/**
 * Previews the whole early repayment screen in a populated state.
 */
@Composable
private fun EarlyRepaymentContentPreview() {
    DS2Theme {
        // Both the partial and full repayment blocks get literal string values so every field
        // renders filled in. EarlyRepaymentCallback gets four empty lambdas, so interactions in
        // the preview do nothing.
        EarlyRepaymentContent(
            uiData = EarlyRepaymentUiData(
                partialRepayment = PartialRepaymentUiData(
                    minAmountInit = "2000",
                    paymentAmountInit = "2000",
                    writeOffAmountInit = "1232",
                    executionDateInit = "24.02.2024",
                    plannedPaymentAmountInit = "22",
                    partialRepaymentAmountInit = "200",
                ),
                fullRepayment = FullRepaymentUiData(
                    selectedScreenInit = "20032.53"
                )
            ),
            callback = EarlyRepaymentCallback({}, {}, {}, {})
        )
    }
}

@Composable
private fun PartialRepaymentContentPreview() {
    DS2Theme {
        // Renders only the partial repayment section from default-constructed models, so it shows
        // their initial values. The callbacks are again four no-ops.
        PartialRepaymentContent(
            data = EarlyRepaymentUiData(
                partialRepayment = PartialRepaymentUiData(),
                fullRepayment = FullRepaymentUiData(),
                paymentArg = PaymentArg(),
                selectedScreen = SelectedScreenData(),
            ),
            callback = EarlyRepaymentCallback({}, {}, {}, {})
        )
    }
}
