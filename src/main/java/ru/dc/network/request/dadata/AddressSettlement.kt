package ru.dc.network.request.dadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sent as settlement_fias_id; with no default, decoding needs that key.
 */
@Serializable
data class AddressSettlement(
    @SerialName("settlement_fias_id")
    val settlementFiasId: String?
)
