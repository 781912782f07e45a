/*
 * Serializable reply holding one optional total, which is null when absent.
 */
package ru.dc.network.response.copyLastApplication

import kotlinx.serialization.Serializable

@Serializable
data class PrefilledIncomeResponse(
    val total: Double? = null,
)
