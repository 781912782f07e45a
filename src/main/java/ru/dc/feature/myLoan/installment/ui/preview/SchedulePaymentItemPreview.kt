package ru.dc.feature.myLoan.installment.ui.preview

import androidx.compose.runtime.Composable
import ru.dc.feature.myLoan.installment.model.data.PaymentScheduleItem
import ru.dc.feature.myLoan.installment.model.data.PaymentStatus
import ru.dc.feature.myLoan.installment.ui.screens.components.SchedulePaymentItem

@Composable
fun SchedulePaymentItemPreview() {
    // Three items are emitted directly, one per PaymentStatus, each with its matching paid. No
    // layout wraps them, so placement is left to the caller.
    SchedulePaymentItem(
        itemData = PaymentScheduleItem(
            date = "12.12.2011",
            nextPayment = "через 3 дня",
            amount = "14 923",
            paymentStatus = PaymentStatus.NEXT,
            paid = false
        ),
    )
    SchedulePaymentItem(
        itemData = PaymentScheduleItem(
            paymentStatus = PaymentStatus.PAID,
            date = "12.12.2011",
            nextPayment = "Оплачено",
            amount = "14 923",
            paid = true
        ),
    )
    SchedulePaymentItem(
        itemData = PaymentScheduleItem(
            paymentStatus = PaymentStatus.OVERDUE,
            date = "12.12.2022",
            nextPayment = "Просрочен",
            amount = "14 923",
            paid = false
        ),
    )
}
