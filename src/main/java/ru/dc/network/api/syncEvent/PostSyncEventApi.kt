/*
 * Sends sync metrics for one application: execute posts the whole SyncMetricsRequest to that
 * application's metrics path and decodes the reply as SyncMetricsResponse, with safeApiCall
 * wrapping the call.
 */
package ru.dc.network.api.syncEvent

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.request.syncEvent.SyncMetricsRequest
import ru.dc.network.response.syncEvent.SyncMetricsResponse

@Suppress("FunctionName")
class PostSyncEventApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<SyncMetricsRequest, SyncMetricsResponse> {

    override suspend fun execute(request: SyncMetricsRequest): Either<Failure, SyncMetricsResponse> =
        apiCallWrapper.safeApiCall {
            httpClient.post {
                // The extId is read from the request itself, so it is sent twice: once in the path
                // and again inside the body.
                url("application/${request.extId}/metrics")
                // Ktor needs a serializer on the client to encode the request object.
                setBody(request)
            }.body<SyncMetricsResponse>()
        }
}
