/*
 * Holds a loan application's sum, date and card number as text, plus two Boolean flags that
 * default to true.
 */
package ru.dc.feature.loanRepeater.model.ui

data class LoanRepeaterApplicationUiData(
    val sum: String = "",
    val applicationDate: String = "",
    val cardNumber: String = "",
    val confirmApplicationButtonIsEnable: Boolean = true,
    val isHighlightEnabled: Boolean = true,
)
