/*
 * Posts a JsonObject to application/{value}/editing, taking the value from the ExtId argument, and
 * decodes the reply into EditingResponse. safeApiCall wraps the call, so the result is an Either
 * with a Failure on the left.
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
import kotlinx.serialization.json.JsonObject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.request.ExtId
import ru.dc.network.response.EditingResponse

class EditingApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequestWithPath<ExtId, JsonObject?, EditingResponse> {
    override suspend fun execute(path: ExtId, request: JsonObject?): Either<Failure, EditingResponse> =
        apiCallWrapper.safeApiCall {
            httpClient.post {
                url("application/${path.value}/editing")
                // The body is a free-form JsonObject, not a typed request, so the caller sets its
                // whole shape.
                setBody(request)
            }.body<EditingResponse>()
        }
}
