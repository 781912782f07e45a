package ru.dc.network.request.dadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sent as city_fias_id (settlements are narrowed by the chosen city); with no default, decoding needs that key.
 */
@Serializable
data class AddressSettlement(
    @SerialName("city_fias_id")
    val cityFiasId: String?
)
