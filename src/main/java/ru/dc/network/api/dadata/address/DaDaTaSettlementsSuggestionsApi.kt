/*
 * Fetches settlement hints for an AddressSettlementHints request and returns AddressHintsResponse
 * on success or a Failure through the call wrapper.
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
import ru.dc.network.request.dadata.AddressSettlementHints
import ru.dc.network.response.dadata.address.AddressHintsResponse

/**
 * API для получения подсказок по населенным пунктам
 */
class DaDaTaSettlementsSuggestionsApi @Inject constructor(
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<AddressSettlementHints?, AddressHintsResponse> {

    override suspend fun execute(request: AddressSettlementHints?): Either<Failure, AddressHintsResponse> {
        return apiCallWrapper.safeApiCall {
            val client: HttpClient = DaDaTaKtor.initDaDaTaClient()
            val response = client.post {
                // Only a path is given here, with no scheme or host, and the house and region hint
                // classes post to this same path.
                url("4_1/rs/suggest/address")
                setBody(request)
            }
            // The body is decoded as AddressHintsResponse, which is the one response type that all
            // three hint classes share.
            response.body<AddressHintsResponse>()
        }
    }
}
