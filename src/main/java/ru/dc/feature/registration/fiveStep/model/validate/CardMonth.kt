/*
 * Inline wrapper giving the card month string its own compile-time type.
 */
package ru.dc.feature.registration.fiveStep.model.validate

@JvmInline
value class CardMonth(val cardMonthValue: String)
