/*
 * Serializable wrapper that nests PaymentStatusData under "data", which defaults to null when
 * absent.
 */
package ru.dc.network.response.statusWait

import kotlinx.serialization.Serializable

@Serializable
data class PaymentStatusResponse(
    val data: PaymentStatusData? = null
)
