/*
 * Holds one additional product decoded by kotlinx.serialization from an offer response, with every
 * field optional.
 */
package ru.dc.network.response.offerWmp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so an absent key decodes as null. Only insuranceAmount reads a
 * key that differs from its name, insurance_amount.
 */
@Serializable
data class AdditionalProductResponse(
    val extId: String? = null,
    val uuid: String? = null,
    val type: String? = null,
    val name: String? = null,
    val amount: Double? = null,
    val required: Boolean? = null,
    val confirmed: Boolean? = null,
    val insurer: String? = null,
    val insurerTerm: Double? = null,
    @SerialName("insurance_amount")
    val insuranceAmount: Double? = null,
    val seller: Seller? = null
)
