/*
 * Converts a network metrics response into a SyncEvent, treating a missing data block or a missing
 * flag as not sent.
 */
package ru.dc.feature.commonFeature.syncEvents.mapper

import ru.dc.feature.commonFeature.syncEvents.model.SyncEvent
import ru.dc.network.response.syncEvent.SyncMetricsResponse

object SyncEventMapper {
    fun SyncMetricsResponse.toSyncEvent(): SyncEvent {
        return SyncEvent(
            applicationEventWasSend = this.data?.isCreateMetricSended ?: false,
            moneyEventWasSend = this.data?.isMoneyMetricSended ?: false,
        )
    }
}
