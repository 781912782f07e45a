/*
 * Declares reading and posting of sync metrics, each suspending and returning either a Failure or
 * the server's SyncMetricsResponse, with reads keyed by ExtId.
 */
package ru.dc.feature.commonFeature.syncEvents.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.request.ExtId
import ru.dc.network.request.syncEvent.SyncMetricsRequest
import ru.dc.network.response.syncEvent.SyncMetricsResponse

interface SyncEventRepository {
    suspend fun getMetrics(extId: ExtId): Either<Failure, SyncMetricsResponse>
    suspend fun postMetrics(syncMetricsRequest: SyncMetricsRequest): Either<Failure, SyncMetricsResponse>
}
