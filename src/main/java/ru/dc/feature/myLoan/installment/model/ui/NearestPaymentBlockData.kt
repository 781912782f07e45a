package ru.dc.feature.myLoan.installment.model.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Данные для блока "Ожидаемый платеж"
 */
class NearestPaymentBlockData(
    initOverdueAmount: String = "",
    initAdvanceAmount: String = "",
    initPercentsAmount: String = "",
    initPrincipalAmount: String = "",
    initExpandViewState: Boolean = false,
    initHideOverduePaymentPercents: Boolean = false,
) {
    // поле просроченной задолженности
    var overdueAmount: String by mutableStateOf(initOverdueAmount)

    // поле предоплаты
    var advanceAmount: String by mutableStateOf(initAdvanceAmount)

    // поле процентов по просрочке
    var percentsAmount: String by mutableStateOf(initPercentsAmount)

    // поле основного платежа
    var principalAmount: String by mutableStateOf(initPrincipalAmount)

    // состояние - развернут блок или нет
    var expandViewState: Boolean by mutableStateOf(initExpandViewState)

    // состояние - скрыть платеж по процентам
    var hideOverduePaymentPercents: Boolean by mutableStateOf(initHideOverduePaymentPercents)
}
