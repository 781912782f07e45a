/*
 * Serializable wrapper for one nullable area_fias_id field, exposed in Kotlin as areaFiasId.
 */
package ru.dc.network.request.dadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressCity (
    @SerialName("area_fias_id")
    val areaFiasId: String?
)
