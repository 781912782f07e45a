/*
 * Fetches the FAQ with a GET to "faq" inside the wrapper's safeApiCall, so callers get Either a
 * Failure or a FaqResponse.
 */
package ru.dc.network.api

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.response.FaqResponse

class FaqApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApi<FaqResponse> {

    override suspend fun execute(): Either<Failure, FaqResponse> =
        apiCallWrapper.safeApiCall {
            // body() deserializes into FaqResponse, the type inferred from execute's declared
            // return.
            httpClient.get("faq").body()
        }
}
