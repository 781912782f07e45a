/*
 * Immutable repayment-info UI state; hidden, with empty text, by default.
 */
package ru.dc.feature.myLoan.installment.model.ui

data class LoanRepaymentData(
    val showInfoLoanRepayment: Boolean = false,
    val textInfoRepayment: String = ""
)
