/*
 * Sends the fourth registration step: execute posts a RegisterFourthRequest to "register/four"
 * inside apiCallWrapper.safeApiCall and returns that call's Either unchanged, with a
 * RegFourthStepResponse on the right.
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
import ru.dc.network.request.registration.RegisterFourthRequest
import ru.dc.network.response.registration.RegFourthStepResponse

class RegFourthStepApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<RegisterFourthRequest, RegFourthStepResponse> {

    override suspend fun execute(request: RegisterFourthRequest): Either<Failure, RegFourthStepResponse> =
        apiCallWrapper.safeApiCall {
            // The path is relative, so the host and prefix it resolves against come from how the
            // injected HttpClient is set up.
            httpClient.post("register/four") {
                setBody(request)
            }.body()
        }
}
