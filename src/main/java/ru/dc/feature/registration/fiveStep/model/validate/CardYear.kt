/*
 * Inline wrapper giving the card year string its own compile-time type.
 */
package ru.dc.feature.registration.fiveStep.model.validate

@JvmInline
value class CardYear(val cardYearValue: String)
