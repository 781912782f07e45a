/*
 * Serializable body with the same two required fields as PdfOfferRequest.
 */
package ru.dc.network.request.pdf

import kotlinx.serialization.Serializable

@Serializable
data class PdfOfferRequestProduct(
    val extId: String,
    val productId: String
)
