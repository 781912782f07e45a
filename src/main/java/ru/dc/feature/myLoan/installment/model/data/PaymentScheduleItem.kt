/*
 * One schedule row that combines a paid flag, a date and amounts as strings, and a PaymentStatus.
 */
package ru.dc.feature.myLoan.installment.model.data

data class PaymentScheduleItem(
    val paid: Boolean,
    val date: String,
    val nextPayment: String,
    val amount: String,
    val paymentStatus: PaymentStatus
)
