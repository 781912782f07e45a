/*
 * Builds a settlement hint request from query text and city filters, with both bounds defaulting
 * to "street".
 */
package ru.dc.network.request.dadata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Query and locations have no defaults, so decoding needs both keys even when their values are
 * null.
 */
@Serializable
data class AddressSettlementHints(
    val query: String?,
    val locations: ArrayList<AddressSettlement>?,
    @SerialName("from_bound")
    val fromBound: Bound = Bound("street"),
    @SerialName("to_bound")
    val toBound: Bound = Bound("street")
) : BaseHint()
