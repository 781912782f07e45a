/*
 * Groups main and repayment loan data, each defaulting to a new instance.
 */
package ru.dc.feature.myLoan.installment.model.ui

data class LoanInstallmentData(
    val mainData: MainLoanData = MainLoanData(),
    val repaymentData: RepaymentLoanData = RepaymentLoanData(),
)
