/*
 * Serializable hint query holding text, optional AddressArea filters, and to/from bounds that
 * default to Bound("area") and are written as to_bound and from_bound.
 */
package ru.dc.network.request.dadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressAreaHints (
    val query: String?,
    val locations: ArrayList<AddressArea>?,
    @SerialName("to_bound")
    val toBound: Bound = Bound("area"),
    @SerialName("from_bound")
    val fromBound: Bound = Bound("area"),
) : BaseHint()
