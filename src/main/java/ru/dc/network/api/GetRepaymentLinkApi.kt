/*
 * Requests a repayment link by POSTing a PayRequest to "payments/get-repayment-link" and reading
 * back a RepaymentResponse. The call runs through safeApiCall, so the outcome arrives as an
 * Either.
 */
package ru.dc.network.api

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.request.repaymentLink.PayRequest
import ru.dc.network.response.repaymentLink.RepaymentResponse

class GetRepaymentLinkApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<PayRequest, RepaymentResponse> {

    override suspend fun execute(request: PayRequest): Either<Failure, RepaymentResponse> =
        apiCallWrapper.safeApiCall {
            httpClient.post("payments/get-repayment-link") {
                // The PayRequest travels as the request body, so how it is encoded depends on the
                // serializer installed on the injected HttpClient.
                setBody(request)
            }.body()
        }

}
