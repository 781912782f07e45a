/*
 * Serializable holder of one nullable region FIAS identifier, encoded under key region_fias_id.
 */
package ru.dc.network.request.dadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressCityRegion(
    @SerialName(value = "region_fias_id")
    val regionFiasId: String?,
)
