/*
 * Inline wrapper that keeps the BIC string apart from other card strings at compile time.
 */
package ru.dc.feature.registration.fiveStep.model.validate

@JvmInline
value class CardBic(val cardBicValue: String)
