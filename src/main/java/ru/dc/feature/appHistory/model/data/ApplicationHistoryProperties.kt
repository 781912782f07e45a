/*
 * Properties entry carrying an amount, a date and an integer status; only amount may be null.
 */
package ru.dc.feature.appHistory.model.data

class ApplicationHistoryProperties(
    val amount: String? = "",
    val date: String = "",
    val status: Int = 0,
    type: AppHistoryType = AppHistoryType.ApplicationProperties
) :
    Entity(type = type)
