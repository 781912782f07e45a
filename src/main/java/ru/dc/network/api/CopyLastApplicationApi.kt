/*
 * Posts the request as the body to the fixed path client/copyLastApplication and decodes the reply
 * into CopyLastAppResponse. The call is wrapped by apiCallWrapper.safeApiCall, so execute returns
 * an Either with a Failure on the left.
 */
package ru.dc.network.api

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.request.copyLast.CopyLastApplicationRequest
import ru.dc.network.response.copyLastApplication.CopyLastAppResponse

class CopyLastApplicationApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<CopyLastApplicationRequest?, CopyLastAppResponse> {
    override suspend fun execute(request: CopyLastApplicationRequest?): Either<Failure, CopyLastAppResponse> =
        apiCallWrapper.safeApiCall {
            httpClient.post {
                url("client/copyLastApplication")
                // The request type is nullable and reaches setBody unchanged, with no null check
                // here.
                setBody(request)
            }.body<CopyLastAppResponse>()
        }
}
