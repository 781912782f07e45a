/*
 * Holds four optional string fields decoded with kotlinx.serialization; any absent key becomes
 * null.
 */
package ru.dc.network.response.lastActiveAgreement

import kotlinx.serialization.Serializable

@Serializable
data class ProlongationResponse(
    val extId: String? = null,
    val dtStart: String? = null,
    val dtEnd: String? = null,
    val amountBody: String? = null
)
