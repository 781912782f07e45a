/*
 * Fetches the tax id for one application with a GET request and returns the decoded TaxIdResponse,
 * or a Failure, through the shared call wrapper.
 */
package ru.dc.network.api.registration

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.request.ExtId
import ru.dc.network.response.registration.TaxIdResponse

class TaxIdApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<ExtId?, TaxIdResponse> {
    override suspend fun execute(request: ExtId?): Either<Failure, TaxIdResponse> {
        return apiCallWrapper.safeApiCall {
            // A null request still makes a call, because the string template renders
            // request?.value as the text null inside the path.
            httpClient.get("application/${request?.value}/taxId").body<TaxIdResponse>()
        }
    }
}
