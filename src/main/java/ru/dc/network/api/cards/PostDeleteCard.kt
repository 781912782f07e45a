/*
 * Posts a CardsRequest to client/cards/delete and decodes the reply as a CardsResponse, with
 * safeApiCall turning the outcome into an Either of Failure or the response.
 */
package ru.dc.network.api.cards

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
import ru.dc.network.request.CardsRequest
import ru.dc.network.response.CardsResponse

class PostDeleteCard @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<CardsRequest, CardsResponse> {
    override suspend fun execute(request: CardsRequest): Either<Failure, CardsResponse> {
        return apiCallWrapper.safeApiCall {
            val response: HttpResponse = httpClient.post("client/cards/delete") {
                // Unlike GetCards, which puts only the token in the URL, this call sends the whole
                // CardsRequest as the body.
                setBody(request)
            }
            val responseBody: CardsResponse = response.body()
            return@safeApiCall responseBody
        }
    }
}
