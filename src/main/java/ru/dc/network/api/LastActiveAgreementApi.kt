/*
 * Fetches the last active agreement by POSTing an AgreementsRequestBody to
 * "client/agreement/lastActive". safeApiCall wraps the request, so callers receive Either a
 * Failure or the parsed AgreementDataResponse.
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
import ru.dc.network.request.agreement.AgreementsRequestBody
import ru.dc.network.response.lastActiveAgreement.AgreementDataResponse

class LastActiveAgreementApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<AgreementsRequestBody, AgreementDataResponse> {

    override suspend fun execute(request: AgreementsRequestBody): Either<Failure, AgreementDataResponse> =
        apiCallWrapper.safeApiCall {
            httpClient.post("client/agreement/lastActive") {
                // The request is sent as the POST body, not as query parameters, so its fields
                // travel serialized in the payload.
                setBody(request)
            }.body()
        }

}
