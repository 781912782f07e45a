/*
 * Inline wrapper giving the card number string its own type, distinct from the month and year.
 */
package ru.dc.feature.registration.fiveStep.model.validate

@JvmInline
value class CardNumber(val cardNumberValue: String) {
}
