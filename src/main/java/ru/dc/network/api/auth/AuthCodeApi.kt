/*
 * POSTs a phone-number request to auth/get-password and returns the decoded GetPasswordResponse,
 * with the call run inside safeApiCall so callers get an Either carrying a Failure instead of a
 * raw HTTP response.
 */
package ru.dc.network.api.auth

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.request.auth.PhoneNumberRequest
import ru.dc.network.response.auth.GetPasswordResponse

class AuthCodeApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<PhoneNumberRequest, GetPasswordResponse> {
    override suspend fun execute(request: PhoneNumberRequest): Either<Failure, GetPasswordResponse> {
        return apiCallWrapper.safeApiCall {
            val response: HttpResponse = httpClient.post("auth/get-password") {
                setBody(request)
            }
            // The declared type on this val is what tells body() which type to decode the response
            // into, so it must match the endpoint's reply.
            val responseBody: GetPasswordResponse = response.body()
            return@safeApiCall responseBody
        }
    }
}
