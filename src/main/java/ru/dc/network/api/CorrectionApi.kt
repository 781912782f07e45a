/*
 * Posts an optional CorrectionRequest for one application and decodes the reply into
 * CorrectionResponse. It implements KtorApiRequestWithPath, so the application's ExtId is passed
 * apart from the body and only shapes the URL.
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
import ru.dc.network.request.CorrectionRequest
import ru.dc.network.request.ExtId
import ru.dc.network.response.CorrectionResponse

class CorrectionApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequestWithPath<ExtId, CorrectionRequest?, CorrectionResponse> {
    override suspend fun execute(path: ExtId, request: CorrectionRequest?): Either<Failure, CorrectionResponse> =
        apiCallWrapper.safeApiCall {
            // Errors from the post or from decoding reach apiCallWrapper, which turns them into a
            // Failure.
            httpClient.post {
                // path.value is inserted into the path as is, with no encoding here, so a value of
                // abc gives application/abc/correction.
                url("application/${path.value}/correction")
                setBody(request)
            }.body<CorrectionResponse>()
        }
}
