/*
 * Sends the same request type as the payment call with an HTTP PUT and returns the decoded reply,
 * with the injected wrapper turning the outcome into an Either of Failure or response.
 */
package ru.dc.network.api.simplifiedProlongation

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.request.simplifiedProlongation.SimplifiedProlongationRequest
import ru.dc.network.response.simplifiedProlongation.SimplifiedProlongationResponse

class PutSimplifiedProlongationApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<SimplifiedProlongationRequest, SimplifiedProlongationResponse> {

    override suspend fun execute(request: SimplifiedProlongationRequest): Either<Failure, SimplifiedProlongationResponse> =
        apiCallWrapper.safeApiCall {
            // Unlike the POST call, this path has no payment segment; the request is sent as the
            // body and the reply is decoded as SimplifiedProlongationResponse.
            httpClient.put("client/simplifiedProlongation") {
                setBody(request)
            }.body<SimplifiedProlongationResponse>()
        }
}
