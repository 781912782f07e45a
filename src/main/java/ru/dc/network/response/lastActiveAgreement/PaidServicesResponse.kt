/*
 * Serializable container for paid-service entries; items and uuid are null when the input omits
 * them.
 */
package ru.dc.network.response.lastActiveAgreement

import kotlinx.serialization.Serializable

@Serializable
data class PaidServicesResponse(
    val items: List<PaidServicesItemResponse>? = null,
    val uuid: String? = null
)
