/*
 * Fetches one application with a GET whose last path segment is the ExtId value, returning Either
 * a Failure or the decoded ApplicationResponse from the injected call wrapper.
 */
package ru.dc.network.api

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.request.ExtId
import ru.dc.network.response.application.ApplicationResponse

class ApplicationApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<ExtId, ApplicationResponse> {

    override suspend fun execute(request: ExtId): Either<Failure, ApplicationResponse> {
        return apiCallWrapper.safeApiCall {
            // body() decodes to the type inferred from the return type of execute.
            httpClient.get("application/${request.value}").body()
        }
    }

}
