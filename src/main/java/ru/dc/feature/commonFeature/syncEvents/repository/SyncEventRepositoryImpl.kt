/*
 * Implements the sync metrics repository by handing each call to an injected API object, one for
 * reading and one for posting, and returning its Either as is.
 */
package ru.dc.feature.commonFeature.syncEvents.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.syncEvent.GetSyncEventApi
import ru.dc.network.api.syncEvent.PostSyncEventApi
import ru.dc.network.request.ExtId
import ru.dc.network.request.syncEvent.SyncMetricsRequest
import ru.dc.network.response.syncEvent.SyncMetricsResponse

class SyncEventRepositoryImpl @Inject constructor(
    private val getSyncEventApi: GetSyncEventApi,
    private val postSyncMetricsApi: PostSyncEventApi,
) : SyncEventRepository {
    override suspend fun getMetrics(extId: ExtId): Either<Failure, SyncMetricsResponse> {
        return getSyncEventApi.execute(extId)
    }

    /**
     * A post answers with the same SyncMetricsResponse type as a read, so SyncEventMapper can
     * convert either result.
     */
    override suspend fun postMetrics(syncMetricsRequest: SyncMetricsRequest): Either<Failure, SyncMetricsResponse> {
        return postSyncMetricsApi.execute(syncMetricsRequest)
    }
}
