/*
 * Installment payment details kept as display strings, defaulting to empty strings and a zero
 * schedule count.
 */
package ru.dc.feature.calculator.model.ui

data class InstallmentUiPaymentModel(
    val firstPaymentDate: String = "",
    val fullRefundDate: String = "",
    val paymentSize: String = "",
    val paymentScheduleCount: Int = 0,
)
