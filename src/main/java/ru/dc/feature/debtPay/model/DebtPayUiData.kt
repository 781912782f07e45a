/*
 * UI state holding a payment page URL, which defaults to empty.
 */
package ru.dc.feature.debtPay.model

data class DebtPayUiData(
    val url: String = "",
)
