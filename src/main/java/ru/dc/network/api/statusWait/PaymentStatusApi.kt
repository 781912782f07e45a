/*
 * Fetches the payment status of one application: execute sends a GET whose path carries the extId
 * and reads the reply as PaymentStatusResponse inside the wrapper's safeApiCall, giving an Either
 * with Failure on the left.
 */
package ru.dc.network.api.statusWait

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.request.ExtId
import ru.dc.network.response.statusWait.PaymentStatusResponse

@Suppress("FunctionName")
class PaymentStatusApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<ExtId, PaymentStatusResponse> {

    override suspend fun execute(request: ExtId): Either<Failure, PaymentStatusResponse> =
        apiCallWrapper.safeApiCall {
            httpClient.get {
                // The path is relative, so the host comes from the client's setup; an extId of 42
                // gives application/42/paymentStatus.
                url("application/${request.extId}/paymentStatus")
            }.body<PaymentStatusResponse>()
        }
}
