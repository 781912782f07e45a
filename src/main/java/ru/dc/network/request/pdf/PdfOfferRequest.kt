/*
 * Serializable request body pairing two required strings, extId and productId.
 */
package ru.dc.network.request.pdf

import kotlinx.serialization.Serializable

@Serializable
data class PdfOfferRequest(
    val extId: String,
    val productId: String
)
