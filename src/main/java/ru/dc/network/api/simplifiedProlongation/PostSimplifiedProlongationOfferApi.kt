/*
 * Posts a prolongation offer request to the offer path under client/simplifiedProlongation and
 * decodes the reply into the same SimplifiedProlongationResponse type that the plain prolongation
 * post returns. The wrapper delivers the outcome as an Either of Failure or response.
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
import ru.dc.network.request.simplifiedProlongation.SimplifiedProlongationOfferRequest
import ru.dc.network.response.simplifiedProlongation.SimplifiedProlongationResponse

class PostSimplifiedProlongationOfferApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<SimplifiedProlongationOfferRequest?, SimplifiedProlongationResponse> {
    override suspend fun execute(request: SimplifiedProlongationOfferRequest?): Either<Failure, SimplifiedProlongationResponse> {
        return apiCallWrapper.safeApiCall {
            // Only the path and the request type differ from the plain prolongation post. The body
            // is set from the request without a check, so a null request is still sent.
            httpClient.post("client/simplifiedProlongation/offer") {
                setBody(request)
            }.body<SimplifiedProlongationResponse>()
        }
    }
}
