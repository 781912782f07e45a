/*
 * Serializable wrapper holding an OfferResponseData under data, null when absent.
 */
package ru.dc.network.response

import kotlinx.serialization.Serializable

@Serializable
data class OfferResponse(
    val data: OfferResponseData? = null,
)
