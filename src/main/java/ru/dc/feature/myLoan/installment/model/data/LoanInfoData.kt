/*
 * Holds a loan's amount and date as strings, both empty by default.
 */
package ru.dc.feature.myLoan.installment.model.data

data class LoanInfoData(
    val amountLoan: String = "",
    val dateLoan: String = ""
)
