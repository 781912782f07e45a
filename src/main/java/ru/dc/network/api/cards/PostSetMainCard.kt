/*
 * Marks a card as the main one by POSTing the whole CardsRequest as the body to client/cards/main.
 * The call is wrapped in DSApiCallWrapper.safeApiCall, so the caller receives Either<Failure,
 * CardsResponse>.
 */
package ru.dc.network.api.cards

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.request.CardsRequest
import ru.dc.network.response.CardsResponse

class PostSetMainCard @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper,
) : KtorApiRequest<CardsRequest, CardsResponse> {

    override suspend fun execute(request: CardsRequest): Either<Failure, CardsResponse> {
        return apiCallWrapper.safeApiCall {
            httpClient.post("client/cards/main") {
                // Unlike the disable-auto-payment call, nothing goes into the URL here, so
                // encoding this object depends on the serialization configured on the injected
                // HttpClient.
                setBody(request)
            }.body<CardsResponse>()
        }
    }
}
