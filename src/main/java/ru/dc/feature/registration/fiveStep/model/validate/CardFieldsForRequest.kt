/*
 * Groups the four typed card values, each a separate inline wrapper around a String.
 */
package ru.dc.feature.registration.fiveStep.model.validate

data class CardFieldsForRequest(
    val cardNumber: CardNumber,
    val cardMonth: CardMonth,
    val cardYear: CardYear,
    val cardBic: CardBic
)
