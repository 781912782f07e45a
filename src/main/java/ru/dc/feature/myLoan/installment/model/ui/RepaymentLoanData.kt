/*
 * Holds repayment UI state in Compose mutable state, so assigning any property recomposes the
 * composables that read it; constructor arguments only seed the initial values.
 */
package ru.dc.feature.myLoan.installment.model.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.dc.models.earlyRepayment.PaymentArg

/**
 * When no payment argument is passed, a fresh PaymentArg() is built for each instance.
 */
class RepaymentLoanData(
    initPaymentData: PaymentArg = PaymentArg(),

    initTextInfoRepayment: String = "",
    initShowInfoLoanRepayment: Boolean = false
) {
    // данные по платежу
    var paymentData: PaymentArg by mutableStateOf(initPaymentData)

    // information loan status
    var textInfoRepayment: String by mutableStateOf(initTextInfoRepayment)

    var showInfoLoanRepayment: Boolean by mutableStateOf(initShowInfoLoanRepayment)
}
