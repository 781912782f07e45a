/*
 * Serializable request body pairing a token with an extId; kotlinx.serialization encodes both
 * under these property names.
 */
package ru.dc.network.request.agreement

import kotlinx.serialization.Serializable

@Serializable
data class AgreementRequestBody(
    val token: String,
    val extId: String,
)
