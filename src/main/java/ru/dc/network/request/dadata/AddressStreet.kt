/*
 * Serializable street-hint location filter holding optional city and settlement FIAS ids, both
 * null by default.
 */
package ru.dc.network.request.dadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressStreet(
    @SerialName("city_fias_id")
    val cityFiasId: String? = null,
    @SerialName("settlement_fias_id")
    val settlementFiasId: String? = null,
)
