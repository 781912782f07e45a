/*
 * Serializable request model that pairs a nullable query and a nullable locations list with a
 * bound range.
 */
package ru.dc.network.request.dadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unless other bounds are given, the range runs from city to settlement.
 */
@Serializable
data class AddressCityRegionHints(
    val query: String?,
    val locations: ArrayList<AddressCityRegion>?,
    @SerialName("from_bound") val fromBound: Bound = Bound("city"),
    @SerialName("to_bound") val toBound: Bound = Bound("settlement"),
) : BaseHint()
