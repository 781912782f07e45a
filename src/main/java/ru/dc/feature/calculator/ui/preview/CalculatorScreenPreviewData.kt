/*
 * Fixed sample for the calculator previews: one CalcSumsBlockCombineUiData pairing an installment
 * model (four payments, first and final dates, payment size) with a Pdl model (due date and return
 * sum), all as preformatted display strings.
 */
package ru.dc.feature.calculator.ui.preview

import ru.dc.feature.calculator.model.ui.CalcSumsBlockCombineUiData
import ru.dc.feature.calculator.model.ui.InstallmentUiPaymentModel
import ru.dc.feature.calculator.model.ui.PdlUiPaymentModel

/** Sample data for the calculator previews. */
internal object CalculatorScreenPreviewData {
    val loanSumTermsData = CalcSumsBlockCombineUiData(
        installmentUiPaymentModel = InstallmentUiPaymentModel(
            firstPaymentDate = "15.01.2025",
            fullRefundDate = "01.03.2025",
            paymentSize = "7 450",
            paymentScheduleCount = 4,
        ),
        pdlUiPaymentModel = PdlUiPaymentModel(
            dtBeforeValue = "16.01.2025",
            sumReturn = "11 500",
        ),
    )
}
