/*
 * Submits the first registration step as a POST. The caller's RegFirstStepRequest becomes the
 * request body, and the reply is decoded into RegFirstStepResponse. Errors come back as a Failure
 * on the left of the Either from DSApiCallWrapper.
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
import ru.dc.network.request.registration.RegFirstStepRequest
import ru.dc.network.response.registration.RegFirstStepResponse

//POST  register/one
class RegFirstStepApi @Inject constructor(private val httpClient: HttpClient,
                                          private val apiCallWrapper: DSApiCallWrapper) : KtorApiRequest<RegFirstStepRequest, RegFirstStepResponse> {
    override suspend fun execute(request: RegFirstStepRequest): Either<Failure, RegFirstStepResponse> {
        return apiCallWrapper.safeApiCall {
                // The trailing body() call decodes the response into RegFirstStepResponse, a type
                // inferred from execute's signature.
                httpClient.post ("register/one") {
                    // An arbitrary object passed to setBody needs a content converter on the
                    // client to serialize it.
                    setBody(request)
                }.body()
        }
    }
}
