/*
 * Posts the same ApplicationsRequestBody type used for the last-active call, but to the client
 * applications endpoint, and returns Either a Failure or an ApplicationsResponse built by the
 * injected wrapper.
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
import ru.dc.network.response.applications.ApplicationsResponse

class ApplicationsApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<ApplicationsRequestBody, ApplicationsResponse> {

    override suspend fun execute(request: ApplicationsRequestBody): Either<Failure, ApplicationsResponse> {
        return apiCallWrapper.safeApiCall {
            // Each call to execute sends one POST, and body() decodes into ApplicationsResponse
            // from the declared return type.
            httpClient.post("client/applications") {
                setBody(request)
            }.body()
        }
    }

}
