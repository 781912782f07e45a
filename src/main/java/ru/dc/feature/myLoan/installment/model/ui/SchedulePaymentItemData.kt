package ru.dc.feature.myLoan.installment.model.ui

/**
 * Данные одного (каждого) элемента списка "График платежей"
 */
data class SchedulePaymentItemData(
    val paidText: String = "", // отметка "Оплачен"
    val dateSchedule: String = "", // дата выплаты
    val amountSchedule: String = "" // сумма выплаты
)
