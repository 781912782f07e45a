/*
 * Wraps one required flag for whether to show a wait dialog.
 */
package ru.dc.feature.myLoan.installment.model.data

data class PaymentStatusData(
    val showWaitDialog: Boolean,
)
