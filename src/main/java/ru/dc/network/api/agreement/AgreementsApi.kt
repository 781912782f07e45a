/*
 * Posts an optional request body to "client/agreements" and reads the reply as
 * AgreementsDataResponse. The shared client is used unchanged, and safeApiCall returns the result
 * as Either<Failure, AgreementsDataResponse>.
 */
package ru.dc.network.api.agreement

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.request.agreement.AgreementsRequestBody
import ru.dc.network.response.lastActiveAgreement.AgreementsDataResponse

class AgreementsApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper,
) : KtorApiRequest<AgreementsRequestBody?, AgreementsDataResponse> {

    override suspend fun execute(request: AgreementsRequestBody?): Either<Failure, AgreementsDataResponse> {
        return apiCallWrapper.safeApiCall {
            // The explicit type argument on body selects the response deserializer, and the
            // request body, even when null, is sent as given.
            httpClient.post(urlString = "client/agreements") { setBody(request) }.body<AgreementsDataResponse>()
        }
    }
}
