/*
 * Serializable holder mapping the region_fias_id key to a nullable region identifier.
 */
package ru.dc.network.request.dadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressArea(
    @SerialName("region_fias_id")
    val regionFiasId: String?
)
