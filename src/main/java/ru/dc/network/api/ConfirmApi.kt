/*
 * Confirms an activation by POSTing a ConfirmRequest to activate/confirm and decoding the reply as
 * an ApplicationResponse; DSApiCallWrapper gives the caller an Either of Failure or that response.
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
import ru.dc.network.request.ConfirmRequest
import ru.dc.network.response.application.ApplicationResponse

class ConfirmApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<ConfirmRequest, ApplicationResponse> {
    override suspend fun execute(request: ConfirmRequest): Either<Failure, ApplicationResponse> {
        return apiCallWrapper.safeApiCall {
            httpClient.post("activate/confirm") {
                // Unlike ChangePhoneApi, which discards its reply, this call hands the decoded
                // application data back to the caller.
                setBody(request)
            }.body<ApplicationResponse>()
        }
    }
}
