package ru.dc.feature.commonFeature.lastActiveAgreement.model

import kotlinx.serialization.Serializable

// таблица платежей, одна строка
@Serializable
data class Schedule(
    val body: Double, // тело долга
    val date: String, // дата
    val paid: Boolean, // флаг "оплачено"
    val total: Double, // сумма
    val number: Int, // номер
    val overdue: Double, // просрочено
    val percents: Double, // проценты
    val remainder: Double, // остаток/задолженность
)
