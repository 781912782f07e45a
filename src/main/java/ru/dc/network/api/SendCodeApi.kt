/*
 * Posts an ExtIdRequest to the activate/send-code endpoint and returns the decoded
 * ApplicationResponse, wrapped as an Either by the wrapper's safeApiCall.
 */
package ru.dc.network.api

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.request.ExtIdRequest
import ru.dc.network.response.application.ApplicationResponse

class SendCodeApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
): KtorApiRequest<ExtIdRequest, ApplicationResponse> {
    override suspend fun execute(request: ExtIdRequest): Either<Failure, ApplicationResponse> {
        return apiCallWrapper.safeApiCall {
            httpClient.request("activate/send-code"){
                // The ExtIdRequest is sent whole as the POST body; nothing is put in the path or
                // query.
                setBody(request)
                method = HttpMethod.Post
            }.body()
        }
    }
}
