/*
 * Serializable request holding extId, productId and base, all non-null Strings with no defaults.
 */
package ru.dc.network.request.pdf

import kotlinx.serialization.Serializable

@Serializable
data class PdfOfferWithBaseRequest (
    val extId: String,
    val productId: String,
    val base: String,
)
