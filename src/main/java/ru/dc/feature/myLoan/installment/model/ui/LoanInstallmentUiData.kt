/*
 * Aggregates every block of the installment screen, each defaulting to a new instance; copy() is
 * shallow, so copies share the same mutable info and documents block objects.
 */
package ru.dc.feature.myLoan.installment.model.ui

data class LoanInstallmentUiData(
    val loanInstallmentData: LoanInstallmentData = LoanInstallmentData(),
    val loanInfoBlockData: LoanInfoBlockData = LoanInfoBlockData(),
    val loanDocumentsBlockData: LoanDocumentsBlockData = LoanDocumentsBlockData(),
    val nearestPaymentBlockData: NearestPaymentBlockData = NearestPaymentBlockData(),
    val schedulePaymentBlockData: SchedulePaymentBlockData = SchedulePaymentBlockData(),
)
