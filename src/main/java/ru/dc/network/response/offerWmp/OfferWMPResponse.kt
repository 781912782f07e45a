/*
 * Decodes a response whose optional data list may hold null offer entries.
 */
package ru.dc.network.response.offerWmp

import kotlinx.serialization.Serializable

@Serializable
data class OfferWMPResponse(
    val data: List<OfferWMPDataResponse?>? = null
)
