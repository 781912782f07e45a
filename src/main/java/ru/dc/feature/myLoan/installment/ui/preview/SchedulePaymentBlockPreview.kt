package ru.dc.feature.myLoan.installment.ui.preview

import androidx.compose.runtime.Composable
import ru.dc.feature.myLoan.installment.model.data.PaymentScheduleItem
import ru.dc.feature.myLoan.installment.model.data.PaymentStatus
import ru.dc.feature.myLoan.installment.model.ui.SchedulePaymentBlockData
import ru.dc.feature.myLoan.installment.ui.screens.components.SchedulePaymentBlock

@Composable
fun SchedulePaymentBlockPreview() {
    // One entry per status, plus a second NEXT entry. Status, paid and nextPayment are set separately,
    // so each item keeps them consistent by hand. The "Через N дней" text is a fixed string, not
    // computed from date.
    SchedulePaymentBlock(
        data = SchedulePaymentBlockData(
            initExpandViewState = true,
            initSchedulePaymentItems = listOf(
                PaymentScheduleItem(
                    paymentStatus = PaymentStatus.PAID,
                    date = "12.10.2022",
                    nextPayment = "оплачено",
                    amount = "14 923",
                    paid = true,
                ),
                PaymentScheduleItem(
                    paymentStatus = PaymentStatus.OVERDUE,
                    date = "12.11.2022",
                    nextPayment = "Просрочен",
                    amount = "14 923",
                    paid = false,
                ),
                PaymentScheduleItem(
                    paymentStatus = PaymentStatus.NEXT,
                    date = "12.12.2022",
                    nextPayment = "Через 3 дня",
                    amount = "14 923",
                    paid = false,
                ),
                PaymentScheduleItem(
                    paymentStatus = PaymentStatus.NEXT,
                    date = "12.01.2023",
                    nextPayment = "Через 33 дней",
                    amount = "14 923",
                    paid = false,
                )
            ),
        ),
    )
}
