/*
 * Declares Compose previews for the loan installment screen and its blocks. Each private preview
 * wraps one preview composable in DS2Theme so it renders in the app's theme, and showBackground
 * draws a background behind it. The public LoanInstallmentScreenPreview feeds
 * LoanInstallmentContent fixed sample data and an empty lambda for every callback. The wrappers
 * hold no state and depend on no call order.
 */
package ru.dc.feature.myLoan.installment.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.compose.DS2Theme
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentCallback
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentData
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentUiData
import ru.dc.feature.myLoan.installment.model.ui.MainLoanData
import ru.dc.feature.myLoan.installment.model.ui.NearestPaymentBlockData
import ru.dc.feature.myLoan.installment.model.ui.RepaymentLoanData
import ru.dc.feature.myLoan.installment.ui.screens.LoanInstallmentContent

/**
 * Renders LoanInstallmentScreenPreview below, whose sample has isOverdue set to false.
 */
@Preview(showBackground = true)
@Composable
private fun LoanInstallmentActivePreview() {
    DS2Theme { LoanInstallmentScreenPreview() }
}

/**
 * Renders LoanInstallmentScreenDueDatePreview, a different sample from the active one.
 */
@Preview(showBackground = true)
@Composable
private fun LoanInstallmentOverduePreview() {
    DS2Theme { LoanInstallmentScreenDueDatePreview() }
}

@Preview(showBackground = true)
@Composable
private fun LoanDocumentsBlockThemedPreview() {
    DS2Theme { LoanDocumentsBlockPreview() }
}
/**
 * From here the wrappers pass the themed body as the named content argument. This is the same call
 * as the trailing-lambda form used above.
 */
@Preview(showBackground = true)
@Composable
private fun LoanInfoBlockThemedPreview() {
    DS2Theme(content = { LoanInfoBlockPreview() })
}

@Preview(showBackground = true)
@Composable
private fun NearestPaymentBlockThemedPreview() {
    DS2Theme(content = { NearestPaymentBlockPreview() })
}

@Preview(showBackground = true)
@Composable
private fun SchedulePaymentBlockThemedPreview() {
    DS2Theme(
        content = {
            SchedulePaymentBlockPreview()
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun SchedulePaymentItemThemedPreview() {
    DS2Theme(
        content = {
            SchedulePaymentItemPreview()
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun LoanInstallmentHandlerThemedPreview() {
    DS2Theme { LoanInstallmentHandlerPreview() }
}

@Composable
fun LoanInstallmentScreenPreview() {
    // The unnamed true fills MainLoanData's sixth parameter. Kotlin accepts it only because the
    // named arguments before it are in declaration order.
    LoanInstallmentContent(
        uiData = LoanInstallmentUiData(
            loanInstallmentData = LoanInstallmentData(
                mainData = MainLoanData(
                    amount = "12 231",
                    datePay = "01.01.2043",
                    isOverdue = false,
                    isPaidAdvance = true,
                    showButtonRepaymentAhead = false,
                    true,
                ),
                repaymentData = RepaymentLoanData(),
            ),
            nearestPaymentBlockData = NearestPaymentBlockData(
                initPrincipalAmount = "342",
                initOverdueAmount = "2",
                initPercentsAmount = "321",
                initAdvanceAmount = "12 231",
                initExpandViewState = true,
            ),
        ),
        loanCallback = LoanInstallmentCallback(
            onClickButtonMakePayment = {},
            onClickButtonRepaymentAhead = {},
            onClickItemDocument = {},
            dismissFailureDialog = {},
        )
    )
}
