/*
 * Serializable request payload pairing a token with an extId, both required.
 */
package ru.dc.network.request.simplifiedProlongation

import kotlinx.serialization.Serializable

@Serializable
data class SimplifiedProlongationRequest(
    val token: String,
    val extId: String
)
