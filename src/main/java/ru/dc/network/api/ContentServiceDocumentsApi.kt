/*
 * Fetches content-service documents with a GET to the address carried by the request and decodes
 * the reply into ContentServiceDocumentsResponse. The call runs inside apiCallWrapper.safeApiCall,
 * so callers get an Either with a Failure on the left.
 */
package ru.dc.network.api

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.request.ContentServiceDocumentsRequest
import ru.dc.network.response.ContentServiceDocumentsResponse

class ContentServiceDocumentsApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<ContentServiceDocumentsRequest, ContentServiceDocumentsResponse> {
    override suspend fun execute(request: ContentServiceDocumentsRequest): Either<Failure, ContentServiceDocumentsResponse> =
        apiCallWrapper.safeApiCall {
            httpClient.get {
                // The whole address comes from request.url, and nothing else from the request is
                // sent.
                url(request.url)
            }.body<ContentServiceDocumentsResponse>()
        }
}
