/*
 * Reads the sync metrics of one application: execute sends a GET to the same metrics path that
 * PostSyncEventApi writes to and decodes the reply as SyncMetricsResponse, all wrapped by
 * safeApiCall.
 */
package ru.dc.network.api.syncEvent

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.request.ExtId
import ru.dc.network.response.syncEvent.SyncMetricsResponse

@Suppress("FunctionName")
class GetSyncEventApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<ExtId, SyncMetricsResponse> {

    override suspend fun execute(request: ExtId): Either<Failure, SyncMetricsResponse> =
        apiCallWrapper.safeApiCall {
            httpClient.get {
                // An extId of 42 gives application/42/metrics, relative to the client's base.
                url("application/${request.extId}/metrics")
            }.body<SyncMetricsResponse>()
        }
}
