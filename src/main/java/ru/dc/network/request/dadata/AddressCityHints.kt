/*
 * Serializable hint request with a query and optional location list; its bounds default to "city"
 * through "settlement", encoded as from_bound and to_bound.
 */
package ru.dc.network.request.dadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressCityHints(
    val query: String?,
    val locations: ArrayList<AddressCity>?,
    @SerialName(value = "from_bound")
    val fromBound: Bound = Bound("city"),
    @SerialName(value = "to_bound")
    val toBound: Bound = Bound("settlement"),
) : BaseHint()
