/*
 * Posts the fifth registration step's RegisterFiveRequest to register/five and returns either the
 * decoded RegFiveStepResponse or a Failure.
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
import ru.dc.network.request.registration.RegisterFiveRequest
import ru.dc.network.response.registration.RegFiveStepResponse

/**
 * Uses the same constructor-injected HttpClient and DSApiCallWrapper as the other step APIs.
 * Through KtorApiRequest, callers pass a request object and receive an Either.
 */
class RegFiveStepApi @Inject constructor(private val httpClient: HttpClient,
                                         private val apiCallWrapper: DSApiCallWrapper) : KtorApiRequest<RegisterFiveRequest, RegFiveStepResponse> {
    override suspend fun execute(request: RegisterFiveRequest): Either<Failure, RegFiveStepResponse> {
        return apiCallWrapper.safeApiCall {
                httpClient.post ("register/five") {
                    // The request object is serialized by whichever content converter the client
                    // has installed, so that converter decides the body format.
                    setBody(request)
                }.body()
        }
    }
}
