/*
 * Seller details decoded by kotlinx.serialization; every field defaults to null, so missing JSON
 * keys still decode.
 */
package ru.dc.network.response.lastActiveAgreement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Seller(
    val fullTitle: String? = null,
    val title: String? = null,
    @SerialName("Email")
    val email: String? = null,
    val license: String? = null,
    val regNumber: String? = null,
    val taxId: String? = null,
    val uuid: String? = null
)
