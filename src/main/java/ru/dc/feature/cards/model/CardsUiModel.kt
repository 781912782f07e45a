/*
 * Display data for one card; strings default to empty, main to true and autoPayment to false.
 */
package ru.dc.feature.cards.model

data class CardsUiModel(
    val extId: String = "",
    val clientExtId: String = "",
    val cardSynonym: String = "",
    val main: Boolean = true,
    val autoPayment: Boolean = false,
    val apStatus: String = "",
    val apConfirmationUrl: String = ""
)
