package ru.dc.feature.myLoan.installment.ui.preview

import androidx.compose.runtime.Composable
import ru.dc.feature.myLoan.installment.model.data.PaymentScheduleItem
import ru.dc.feature.myLoan.installment.model.data.PaymentStatus
import ru.dc.feature.myLoan.installment.model.ui.SchedulePaymentBlockData
import ru.dc.feature.myLoan.installment.ui.screens.components.SchedulePaymentBlock

@Composable
fun SchedulePaymentBlockPreview() {
    // One entry per status, plus a second NEXT entry. Status, isPaid and text are set separately,
    // so each item keeps them consistent by hand. The "Через N дней" text is a fixed string, not
    // computed from date.
    SchedulePaymentBlock(
        data = SchedulePaymentBlockData(
            isExistLateInstallment = true,
            paymentSchedule = listOf(
                PaymentScheduleItem(
                    status = PaymentStatus.PAID,
                    date = "12.10.2022",
                    text = "оплачено",
                    amount = "14 923",
                    isPaid = true,
                ),
                PaymentScheduleItem(
                    status = PaymentStatus.OVERDUE,
                    date = "12.11.2022",
                    text = "Просрочен",
                    amount = "14 923",
                    isPaid = false,
                ),
                PaymentScheduleItem(
                    status = PaymentStatus.NEXT,
                    date = "12.12.2022",
                    text = "Через 3 дня",
                    amount = "14 923",
                    isPaid = false,
                ),
                PaymentScheduleItem(
                    status = PaymentStatus.NEXT,
                    date = "12.01.2023",
                    text = "Через 33 дней",
                    amount = "14 923",
                    isPaid = false,
                )
            ),
        ),
    )
}
