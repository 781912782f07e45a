/*
 * Posts an ApplicationsRequestBody to the last-active application endpoint and returns Either a
 * Failure or one decoded ApplicationResponse, with the injected wrapper turning the outcome of the
 * call into that Either.
 */
package ru.dc.network.api

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.request.ApplicationsRequestBody
import ru.dc.network.response.application.ApplicationResponse

class ApplicationLastActiveApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<ApplicationsRequestBody, ApplicationResponse> {

    override suspend fun execute(request: ApplicationsRequestBody): Either<Failure, ApplicationResponse> {
        return apiCallWrapper.safeApiCall {
            httpClient.post("client/application/lastActive") {
                // The request object becomes the POST body, and the client's configured
                // serialization decides its format on the wire.
                setBody(request)
            }.body()
        }
    }

}
