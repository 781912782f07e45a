/*
 * Wraps SyncMetricsData; a missing data field decodes as all-false flags, an explicit null stays
 * null.
 */
package ru.dc.network.response.syncEvent

import kotlinx.serialization.Serializable

@Serializable
data class SyncMetricsResponse(
    val data: SyncMetricsData? = SyncMetricsData()
)
