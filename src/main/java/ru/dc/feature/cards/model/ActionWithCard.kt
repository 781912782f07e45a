/*
 * Bundles the card-screen callbacks keyed by card id; the contacts callback defaults to a no-op.
 */
package ru.dc.feature.cards.model

data class ActionWithCard(
    val onClickDeleteCard: (cardId: String) -> Unit,
    val onClickSetMainCard: (cardId: String) -> Unit,
    val onClickDisableAutoPayment: (cardId: String) -> Unit,
    val onClickContacts: (phoneNumber: String, title: String) -> Unit = { _, _ -> }
)
