/*
 * Serializable data class holding four required string fields, each written under its property
 * name.
 */
package ru.dc.network.request.pdf

import kotlinx.serialization.Serializable

@Serializable
data class PdfRequestProduct(
    val extId: String,
    val base: String,
    val template: String,
    val productId: String
)
