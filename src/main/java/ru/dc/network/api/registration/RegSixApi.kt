/*
 * Sends the sixth registration step: execute posts a RegSixStepRequest to "register/six" and reads
 * the reply as RegSixStepResponse, all inside apiCallWrapper.safeApiCall, whose Either<Failure,
 * RegSixStepResponse> it returns directly.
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
import ru.dc.network.request.registration.RegSixStepRequest
import ru.dc.network.response.registration.RegSixStepResponse

class RegSixApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<RegSixStepRequest, RegSixStepResponse> {

    override suspend fun execute(request: RegSixStepRequest): Either<Failure, RegSixStepResponse> =
        apiCallWrapper.safeApiCall {
            // body() takes its target type by inference from the declared result of execute, so
            // changing that generic changes how the reply is parsed.
            httpClient.post("register/six") {
                setBody(request)
            }.body()
        }
}
