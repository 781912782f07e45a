/*
 * Lists the three statuses that a PaymentScheduleItem row can carry.
 */
package ru.dc.feature.myLoan.installment.model.data

enum class PaymentStatus {
    PAID,
    OVERDUE,
    NEXT
}
