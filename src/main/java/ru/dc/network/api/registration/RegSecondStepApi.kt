/*
 * Sends the second registration step: execute wraps one POST of a RegSecondStepRequest to
 * "register/two" in apiCallWrapper.safeApiCall, and callers get that wrapper's Either of Failure
 * or RegSecondStepResponse.
 */
package ru.dc.network.api.registration

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.request.registration.RegSecondStepRequest
import ru.dc.network.response.registration.RegSecondStepResponse

class RegSecondStepApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<RegSecondStepRequest, RegSecondStepResponse> {

    override suspend fun execute(request: RegSecondStepRequest): Either<Failure, RegSecondStepResponse> =
        apiCallWrapper.safeApiCall {
            httpClient.post("register/two") {
                // How the request object is encoded into the body depends on the serialization
                // installed on the shared HttpClient, not on this class.
                setBody(request)
            }.body()
        }
}
