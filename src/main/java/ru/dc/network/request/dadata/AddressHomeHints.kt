/*
 * Holds a query with house locations and from/to bounds, serialized under snake_case JSON keys.
 */
package ru.dc.network.request.dadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both bounds default to Bound("house"), and kotlinx Json leaves defaulted fields out of the
 * output unless encodeDefaults is enabled.
 */
@Serializable
data class AddressHomeHints(
    @SerialName("query")
    val query: String?,
    @SerialName("locations")
    val locations: ArrayList<AddressHome>?,
    @SerialName("from_bound")
    val fromBound: Bound = Bound("house"),
    @SerialName("to_bound")
    val toBound: Bound = Bound("house")
) : BaseHint()
