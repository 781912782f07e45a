package ru.dc.feature.myLoan.installment.ui.preview

import androidx.compose.runtime.Composable
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentCallback
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentData
import ru.dc.feature.myLoan.installment.model.ui.LoanInstallmentUiData
import ru.dc.feature.myLoan.installment.model.ui.MainLoanData
import ru.dc.feature.myLoan.installment.ui.screens.LoanInstallmentContent

@Composable
fun LoanInstallmentScreenDueDatePreview() {
    // Here loanEndDate holds a whole "pay by" sentence and isOverdueTextPayment is true, which
    // exercises the overdue wording. repaymentData and nearestPaymentBlockData fall back to their
    // defaults.
    LoanInstallmentContent(
        data = LoanInstallmentUiData(
            loanInstallmentData = LoanInstallmentData(
                mainInfoData = MainLoanData(
                    loanAmount = "12 231",
                    loanEndDate = "Оплатить до 08.03.2021",
                    isOverdueTextPayment = true,
                    isMonthPayment = true,
                )
            )
        ),
        callback = LoanInstallmentCallback(
            backClick = {},
            setLastAlert = {},
            schedulePaymentShare = {},
            rootLaunch = {},
        )
    )
}
