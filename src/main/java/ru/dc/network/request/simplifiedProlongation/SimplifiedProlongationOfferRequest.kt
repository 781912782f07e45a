/*
 * Serializable request of token, extId and amount, keyed by property names unchanged.
 */
package ru.dc.network.request.simplifiedProlongation

import kotlinx.serialization.Serializable

@Serializable
data class SimplifiedProlongationOfferRequest(
    val token: String,
    val extId: String,
    val amount: Double,
)
