/*
 * Sends a simplified prolongation request as the body of a POST and decodes the reply into a
 * SimplifiedProlongationResponse. The call runs inside the wrapper's safeApiCall, so execute
 * returns an Either holding either a Failure or the response.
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

class PostSimplifiedProlongationApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<SimplifiedProlongationRequest?, SimplifiedProlongationResponse> {
    override suspend fun execute(request: SimplifiedProlongationRequest?): Either<Failure, SimplifiedProlongationResponse> {
        return apiCallWrapper.safeApiCall {
           httpClient.post("client/simplifiedProlongation") {
                // The request is set as the body exactly as given, even when it is null, with no
                // check before sending.
                setBody(request)
            }.body<SimplifiedProlongationResponse>()
        }
    }
}
