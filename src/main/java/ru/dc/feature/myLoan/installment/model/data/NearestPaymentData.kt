/*
 * Groups the nearest payment's amounts as strings with one flag about hiding overdue percents, and
 * every field has a default.
 */
package ru.dc.feature.myLoan.installment.model.data

data class NearestPaymentData(
    val advanceSum: String = "",
    val amountPrincipal: String = "",
    val overdueAmount: String = "",
    val hideOverduePaymentPercents: Boolean = false,
    val percentsAmount: String = "",
)
