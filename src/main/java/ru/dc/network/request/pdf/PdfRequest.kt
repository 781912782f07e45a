/*
 * Serializable request with extId, base and template; each property name becomes its serialized
 * key.
 */
package ru.dc.network.request.pdf

import kotlinx.serialization.Serializable

@Serializable
data class PdfRequest (
    val extId: String,
    val base: String,
    val template: String
)
