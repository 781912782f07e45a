/*
 * Serializable request body carrying only a token, encoded by kotlinx.serialization.
 */
package ru.dc.network.request.agreement

import kotlinx.serialization.Serializable

@Serializable
data class AgreementsRequestBody(
    val token: String,
)
