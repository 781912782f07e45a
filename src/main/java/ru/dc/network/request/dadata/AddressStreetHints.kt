/*
 * Serializable street-hint request extending BaseHint: query text plus optional AddressStreet
 * location filters, with the from and to bounds both defaulting to Bound("street").
 */
package ru.dc.network.request.dadata

import java.util.ArrayList

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressStreetHints(
    val query: String?,
    val locations: ArrayList<AddressStreet>?,
    @SerialName("from_bound")
    val fromBound: Bound = Bound("street"),
    @SerialName("to_bound")
    val toBound: Bound = Bound("street"),
) : BaseHint()
