/*
 * Immutable main-loan UI state: amount and date are strings, flags start false, and both buttons
 * start visible.
 */
package ru.dc.feature.myLoan.installment.model.ui

data class MainLoanData(
    val amount: String = "",
    val datePay: String = "",
    val isOverdue: Boolean = false,
    val isPaidAdvance: Boolean = false,
    val showButtonRepaymentAhead: Boolean = true,
    val showButtonMakePaymentAhead: Boolean = true,
)
