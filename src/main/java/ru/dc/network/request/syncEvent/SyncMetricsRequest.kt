/*
 * Serializable payload with a nullable extId and two nullable metric-sent flags.
 */
package ru.dc.network.request.syncEvent

import kotlinx.serialization.Serializable

@Serializable
data class SyncMetricsRequest(
    val extId: String?,
    val isCreateMetricSended: Boolean?,
    val isMoneyMetricSended: Boolean?
)
