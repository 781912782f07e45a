/*
 * Submits a repayment application for one client agreement and returns the server's decoded reply.
 * The POST runs inside the wrapper's safeApiCall, and its Either<Failure,
 * RepaymentApplicationResponse> is returned unchanged.
 */
package ru.dc.network.api

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.request.RepaymentApplicationRequest
import ru.dc.network.response.RepaymentApplicationResponse

class RepaymentApplicationApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<RepaymentApplicationRequest, RepaymentApplicationResponse> {
    override suspend fun execute(request: RepaymentApplicationRequest): Either<Failure, RepaymentApplicationResponse> {
        return apiCallWrapper.safeApiCall {
            // extId picks the agreement in the path, while the whole request object, extId
            // included, is also handed to setBody.
            httpClient.request("client/agreement/${request.extId}/repaymentApplication") {
                setBody(request)
                method = HttpMethod.Post
            }.body()
        }
    }
}
