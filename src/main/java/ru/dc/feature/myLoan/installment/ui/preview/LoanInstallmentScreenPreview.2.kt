package ru.dc.feature.myLoan.installment.ui.preview

import androidx.compose.runtime.Composable
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentCallback
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentData
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentUiData
import ru.dc.feature.myLoan.installment.model.ui.MainLoanData
import ru.dc.feature.myLoan.installment.model.ui.NearestPaymentBlockData
import ru.dc.feature.myLoan.installment.model.ui.RepaymentLoanData
import ru.dc.feature.myLoan.installment.ui.screens.LoanInstallmentContent

/**
 * Sample of the full installment screen: monthly payment, no overdue wording, and a late
 * installment flagged in the nearest-payment block. All callbacks are no-ops.
 */
@Composable
fun LoanInstallmentScreenPreview() {
    // The unnamed true fills MainLoanData's fifth parameter. Kotlin accepts it only because the
    // named arguments before it are in declaration order.
    LoanInstallmentContent(
        data = LoanInstallmentUiData(
            loanInstallmentData = LoanInstallmentData(
                mainInfoData = MainLoanData(
                    loanAmount = "12 231",
                    loanEndDate = "01.01.2043",
                    isOverdueTextPayment = false,
                    isMonthPayment = true,
                    isDueDateWarning = false,
                    true,
                ),
                repaymentData = RepaymentLoanData(),
            ),
            nearestPaymentBlockData = NearestPaymentBlockData(
                monthPayment = "342",
                lateTime = "2",
                percentBalance = "321",
                totalAmount = "12 231",
                isExistLateInstallment = true,
            ),
        ),
        callback = LoanInstallmentCallback(
            backClick = {},
            setLastAlert = {},
            schedulePaymentShare = {},
            rootLaunch = {},
        )
    )
}
