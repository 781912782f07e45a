/*
 * Posts one partial-payment step to the server and returns the decoded reply. The call runs inside
 * the wrapper's safeApiCall, whose Either<Failure, PaymentsPartialsResponse> goes back to the
 * caller unchanged.
 */
package ru.dc.network.api

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.request.PaymentsPartialsRequest
import ru.dc.network.response.PaymentsPartialsResponse

class PaymentsPartialsApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<PaymentsPartialsRequest, PaymentsPartialsResponse> {
    override suspend fun execute(request: PaymentsPartialsRequest): Either<Failure, PaymentsPartialsResponse> {
        return apiCallWrapper.safeApiCall {
            httpClient.request("payments/partials") {
                url {
                    // All three values go as URL query parameters and the POST has no body;
                    // paymentStep is sent via toString, so step 2 becomes paymentStep=2.
                    parameters.apply {
                        append("token", request.token)
                        append("extId", request.extId)
                        append("paymentStep", request.paymentStep.toString())
                    }
                }
                method = HttpMethod.Post
            }.body()
        }
    }
}
