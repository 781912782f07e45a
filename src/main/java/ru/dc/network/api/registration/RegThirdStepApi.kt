/*
 * Sends the third registration step: execute runs a single POST of a RegThirdStepRequest to
 * "register/three" through apiCallWrapper.safeApiCall and passes on its Either, holding a Failure
 * or a RegThirdStepResponse.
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
import ru.dc.network.request.registration.RegThirdStepRequest
import ru.dc.network.response.registration.RegThirdStepResponse

class RegThirdStepApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<RegThirdStepRequest, RegThirdStepResponse> {

    override suspend fun execute(request: RegThirdStepRequest): Either<Failure, RegThirdStepResponse> =
        apiCallWrapper.safeApiCall {
            // Only the body is set here; any headers or base address come from the configuration
            // of the injected HttpClient.
            httpClient.post("register/three") {
                setBody(request)
            }.body()
        }
}
