/*
 * Serializable request model holding only a nullable street_fias_id value.
 */
package ru.dc.network.request.dadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressHome(
    @SerialName("street_fias_id") val streetFiasId: String?
)
