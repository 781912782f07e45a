package ru.dc.feature.myLoan.installment.ui.preview

import androidx.compose.runtime.Composable
import ru.dc.feature.myLoan.installment.model.data.PaymentScheduleItem
import ru.dc.feature.myLoan.installment.model.data.PaymentStatus
import ru.dc.feature.myLoan.installment.ui.screens.components.SchedulePaymentItem

@Composable
fun SchedulePaymentItemPreview() {
    // Three items are emitted directly, one per PaymentStatus, each with its matching isPaid. No
    // layout wraps them, so placement is left to the caller.
    SchedulePaymentItem(
        item = PaymentScheduleItem(
            date = "12.12.2011",
            text = "через 3 дня",
            amount = "14 923",
            status = PaymentStatus.NEXT,
            isPaid = false
        ),
    )
    SchedulePaymentItem(
        item = PaymentScheduleItem(
            status = PaymentStatus.PAID,
            date = "12.12.2011",
            text = "Оплачено",
            amount = "14 923",
            isPaid = true
        ),
    )
    SchedulePaymentItem(
        item = PaymentScheduleItem(
            status = PaymentStatus.OVERDUE,
            date = "12.12.2022",
            text = "Просрочен",
            amount = "14 923",
            isPaid = false
        ),
    )
}
