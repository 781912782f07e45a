/*
 * Serializable payment entry with no default values, so kotlinx decoding throws if any field is
 * missing.
 */
package ru.dc.feature.commonFeature.offerWmp.model

import kotlinx.serialization.Serializable

@Serializable
data class Payment(
    val amount: Double,
    val amountDebt: Double,
    val amountPercents: Double,
    val date: String,
    val debtODAmount: Double,
    val number: Double
)
