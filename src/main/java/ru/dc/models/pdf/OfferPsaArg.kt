/*
 * Serializable pair of product identifier strings; omitted fields default to empty strings.
 */
package ru.dc.models.pdf

import kotlinx.serialization.Serializable

@Serializable
data class OfferPsaArg(
    val productId: String = "",
    val addProductsExtId: String = ""
)
