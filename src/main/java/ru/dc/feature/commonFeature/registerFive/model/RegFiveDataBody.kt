/*
 * Holds the fifth step inputs; a bare constructor call gives empty strings, zero and two nulls.
 */
package ru.dc.feature.commonFeature.registerFive.model

data class RegFiveDataBody(
    val extId: String = "",
    val moneyChannelId: Int = 0,
    val cardNumber: String = "",
    val cardMonth: String = "",
    val cardYear: String = "",
    val cardBic: String = "",
    val yandexMoneyAccount: String? = null,
    val officeId: String? = null
)
