/*
 * Describes one payment for kotlinx serialization; every field is nullable and defaults to null
 * when absent from the input.
 */
package ru.dc.network.response.offerWmp

import kotlinx.serialization.Serializable

@Serializable
data class PaymentResponse(
    val amount: Double? = null,
    val amountDebt: Double? = null,
    val amountPercents: Double? = null,
    val date: String? = null,
    val debtODAmount: Double? = null,
    val number: Double? = null
)
