/*
 * Disables auto-payment for a card by POSTing to client/cards/disableAutoPayment with the card
 * data sent as URL query parameters, not as a body. The call runs inside
 * DSApiCallWrapper.safeApiCall, so the caller receives Either<Failure, CardsResponse>.
 */
package ru.dc.network.api.cards

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.request.CardsRequest
import ru.dc.network.response.CardsResponse

class PostDisableAutoPayment @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper,
) : KtorApiRequest<CardsRequest, CardsResponse> {

    override suspend fun execute(request: CardsRequest): Either<Failure, CardsResponse> {
        return apiCallWrapper.safeApiCall {
            httpClient.post("client/cards/disableAutoPayment") {
                url {
                    parameters.append("token", request.token)
                    // The extId parameter is appended only when it is neither null nor empty. For
                    // example, an extId of null yields a query containing just token.
                    if (!request.extId.isNullOrEmpty())
                        parameters.append("extId", request.extId)
                }
            }.body<CardsResponse>()
        }
    }
}
