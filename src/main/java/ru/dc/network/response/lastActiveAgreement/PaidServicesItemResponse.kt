/*
 * Kotlinx-serializable model of one paid-service entry; each field defaults to null, so JSON
 * without that key still decodes.
 */
package ru.dc.network.response.lastActiveAgreement

import kotlinx.serialization.Serializable

@Serializable
data class PaidServicesItemResponse(
    val insurer: String? = null,
    val price: Double? = null,
    val type: String? = null,
    val uuid: String? = null,
    val seller: Seller? = null
)
