/*
 * Submits login data to auth/login and decodes the reply as LoginDataResponse; the work runs
 * inside safeApiCall, which hands callers an Either of Failure or the response.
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
import ru.dc.network.request.auth.LoginDataRequest
import ru.dc.network.response.auth.LoginDataResponse

class AuthLoginApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<LoginDataRequest, LoginDataResponse> {
    override suspend fun execute(request: LoginDataRequest): Either<Failure, LoginDataResponse> {
        return apiCallWrapper.safeApiCall {
            val response: HttpResponse = httpClient.post("auth/login") {
                // The whole LoginDataRequest object becomes the request body, encoded by the
                // serialization the injected HttpClient is set up with.
                setBody(request)
            }
            val responseBody: LoginDataResponse = response.body()
            return@safeApiCall responseBody
        }
    }
}
