/*
 * Sends a house hint request to the address suggestion endpoint and returns either the parsed
 * hints or a Failure. The single execute method builds a client, posts the request as the body and
 * reads the response, all inside the call wrapper.
 */
package ru.dc.network.api.dadata.address

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.api.dadata.client.DaDaTaKtor
import ru.dc.network.request.dadata.AddressHomeHints
import ru.dc.network.response.dadata.address.AddressHintsResponse

/**
 * API для получения подсказок по адресам
 */
class DaDaTaHouseSuggestionsApi @Inject constructor(
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<AddressHomeHints?, AddressHintsResponse> {

    override suspend fun execute(request: AddressHomeHints?): Either<Failure, AddressHintsResponse> {
        return apiCallWrapper.safeApiCall {
            // A new client is obtained on every call, since this class keeps no client of its own
            // between calls.
            val client: HttpClient = DaDaTaKtor.initDaDaTaClient()
            val response = client.post {
                url("4_1/rs/suggest/address")
                setBody(request)
            }
            response.body<AddressHintsResponse>()
        }
    }
}
