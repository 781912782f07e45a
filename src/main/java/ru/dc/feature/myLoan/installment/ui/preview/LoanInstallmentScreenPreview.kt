package ru.dc.feature.myLoan.installment.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import ru.dc.compose.DS2Theme

@Preview(showBackground = true)
@Composable
private fun LoanInstallmentActivePreview() {
    DS2Theme { LoanInstallmentActiveScreen() }
}

@Preview(showBackground = true)
@Composable
private fun LoanInstallmentOverduePreview() {
    DS2Theme { LoanInstallmentOverdueScreen() }
}

@Preview(showBackground = true)
@Composable
private fun LoanDocumentsBlockPreview() {
    // The block takes a persistent list, so the single preview document is wrapped with
    // persistentListOf.
    DS2Theme { LoanDocumentsBlock(persistentListOf(PreviewHelper.getPreviewDocuments())) }
}
@Preview(showBackground = true)
@Composable
private fun LoanInfoBlockPreview() {
    DS2Theme(content = { LoanInfoBlock(loanData = PreviewHelper.getPreviewMyLoanData()) })
}

@Preview(showBackground = true)
@Composable
private fun NearestPaymentBlockPreview() {
    DS2Theme(content = { NearestPaymentBlock(forecastData = PreviewHelper.getPreviewPayForecast()) })
}

@Preview(showBackground = true)
@Composable
private fun SchedulePaymentBlockPreview() {
    DS2Theme(
        content = {
            ScheduleOfPaymentsBlock(
                payments = PreviewHelper.getPreviewPayments().toPersistentList()
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun SchedulePaymentItemPreview() {
    DS2Theme(
        content = {
            ScheduleOfPaymentItem(
                payment = PreviewHelper.getPreviewPayments().first(),
                isAtEnd = true
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun LoanInstallmentHandlerPreview() {
    // Only isError is set; every other view-state field keeps its default.
    DS2Theme { LoanInstallmentHandler(viewState = LoanInstallmentViewState(isError = true)) }
}
