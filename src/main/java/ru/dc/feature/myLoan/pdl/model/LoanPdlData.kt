/*
 * Groups the loan's main data, prolongation state and payment step state into one value, each
 * defaulting to a freshly constructed instance.
 */
package ru.dc.feature.myLoan.pdl.model

import ru.dc.feature.myLoan.pdl.model.ui.LoanMainData

data class LoanPdlData (
    val loanMainData: LoanMainData = LoanMainData(),
    val prolongationData: ProlongationData = ProlongationData(),
    val paymentData: PaymentStepData = PaymentStepData()
)
