/*
 * Holds two serializable flags, each defaulting to false when absent from decoded input.
 */
package ru.dc.network.response.syncEvent

import kotlinx.serialization.Serializable

@Serializable
data class SyncMetricsData(
    val isCreateMetricSended: Boolean = false,
    val isMoneyMetricSended: Boolean = false,
)
