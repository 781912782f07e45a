/*
 * Serializable wrapper around the flags payload; data decodes as null when absent.
 */
package ru.dc.network.response

import kotlinx.serialization.Serializable

@Serializable
data class PaymentsPartialsResponse(
    val data: PaymentsPartialsDataResponse? = null,
)
