/*
 * Holds the loan info block's amount, date and expanded flag as Compose mutable state; amount and
 * date stay empty strings until set.
 */
package ru.dc.feature.myLoan.installment.model.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class LoanInfoBlockData(
    initAmount: String = "",
    initDateLoan: String = "",
    initExpandViewState: Boolean = false
) {
    var amount by mutableStateOf(initAmount)
    var dateLoan by mutableStateOf(initDateLoan)
    var expandViewState by mutableStateOf(initExpandViewState)
}
