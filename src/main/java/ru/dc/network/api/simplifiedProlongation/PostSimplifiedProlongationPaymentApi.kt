/*
 * Sends a simplified prolongation payment request with an HTTP POST and returns the decoded reply,
 * with the injected wrapper turning the outcome into an Either of Failure or response.
 */
package ru.dc.network.api.simplifiedProlongation

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.request.simplifiedProlongation.SimplifiedProlongationRequest
import ru.dc.network.response.simplifiedProlongation.SimplifiedProlongationResponse

class PostSimplifiedProlongationPaymentApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<SimplifiedProlongationRequest, SimplifiedProlongationResponse> {

    /**
     * The request becomes the POST body, and the reply body is decoded as
     * SimplifiedProlongationResponse inside safeApiCall, whose result is the Either returned here.
     */
    override suspend fun execute(request: SimplifiedProlongationRequest): Either<Failure, SimplifiedProlongationResponse> =
        apiCallWrapper.safeApiCall {
            httpClient.post("client/simplifiedProlongation/payment") {
                setBody(request)
            }.body<SimplifiedProlongationResponse>()
        }
}
