/*
 * Serializable payload of two nullable flags; a missing result field decodes as null.
 */
package ru.dc.network.response

import kotlinx.serialization.Serializable

@Serializable
data class PaymentsPartialsDataResponse(
    val result: Boolean? = null,
    val success: Boolean?
)
