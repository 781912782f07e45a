/*
 * Fetches the client's cards by POSTing to client/cards and decoding a CardsResponse, wrapped by
 * safeApiCall into an Either of Failure or the response.
 */
package ru.dc.network.api.cards

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.request.CardsRequest
import ru.dc.network.response.CardsResponse

class GetCards @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<CardsRequest, CardsResponse> {
    override suspend fun execute(request: CardsRequest): Either<Failure, CardsResponse> {
        return apiCallWrapper.safeApiCall {
            val response: HttpResponse = httpClient.post("client/cards") {
                url {
                    // Only the token leaves the request, as a URL query parameter; no body is set,
                    // so any other CardsRequest data is not sent.
                    parameters.append("token", request.token)
                }
            }
            val responseBody: CardsResponse = response.body()
            return@safeApiCall responseBody
        }
    }
}
