/*
 * Screen state holding the cards, the alert holder and an empty-list flag, which default to empty
 * or hidden.
 */
package ru.dc.feature.cards.model

data class CardsUiData(
    val cardList: List<CardsUiModel> = listOf(),
    val cardAutoPaymentAlert: CardAutoPaymentAlert = CardAutoPaymentAlert(),
    val showEmptyCardList: Boolean = false
)
