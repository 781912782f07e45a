package ru.dc.feature.myLoan.installment.model.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.dc.feature.myLoan.installment.model.data.PaymentScheduleItem

/**
 * Данные для блока "График платежей"
 */
class SchedulePaymentBlockData(
    initExpandViewState: Boolean = false,
    initSchedulePaymentItems: List<PaymentScheduleItem> = listOf()
) {
    // состояние - развернут блок или нет
    var expandViewState: Boolean by mutableStateOf(initExpandViewState)

    // данные графика
    var scheduleItems: List<PaymentScheduleItem> by mutableStateOf(initSchedulePaymentItems)

    // разворачивает или сворачивает блок по нажатию на заголовок
    fun onExpandClick() {
        expandViewState = !expandViewState
    }
}
