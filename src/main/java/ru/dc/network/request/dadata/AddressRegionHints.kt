/*
 * Holds a region-level query with no locations field, and both bounds default to Bound("region").
 */
package ru.dc.network.request.dadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The defaulted bounds appear in the JSON only if the Json instance encodes defaults.
 */
@Serializable
data class AddressRegionHints(
    @SerialName("query")
    val query: String?,
    @SerialName("from_bound")
    val fromBound: Bound = Bound("region"),
    @SerialName("to_bound")
    val toBound: Bound = Bound("region")
) : BaseHint()
