/*
 * Renders the installment screen content directly, without the handler, for a loan whose main data
 * is both overdue and paid in advance, with every callback left empty.
 */
package ru.dc.feature.myLoan.installment.ui.preview

import androidx.compose.runtime.Composable
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentCallback
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentData
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentUiData
import ru.dc.feature.myLoan.installment.model.ui.MainLoanData
import ru.dc.feature.myLoan.installment.ui.screens.LoanInstallmentContent

/**
 * isOverdue and isPaidAdvance are both true here, so the preview shows the content with the two
 * flags set together. Any other MainLoanData fields keep their defaults.
 */
@Composable
fun LoanInstallmentScreenDueDatePreview() {
    // Here datePay holds only the date and isOverdue is true, which
    // exercises the overdue wording. repaymentData and nearestPaymentBlockData fall back to their
    // defaults.
    LoanInstallmentContent(
        uiData = LoanInstallmentUiData(
            loanInstallmentData = LoanInstallmentData(
                mainData = MainLoanData(
                    amount = "12 231",
                    datePay = "08.03.2021",
                    isOverdue = true,
                    isPaidAdvance = true,
                )
            )
        ),
        loanCallback = LoanInstallmentCallback(
            onClickButtonMakePayment = {},
            onClickButtonRepaymentAhead = {},
            onClickItemDocument = {},
            dismissFailureDialog = {},
        )
    )
}
