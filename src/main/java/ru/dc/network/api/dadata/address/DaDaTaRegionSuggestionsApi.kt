/*
 * Fetches region hints by posting an AddressRegionHints to the same suggestion path that the house
 * and settlement classes use. The request type is the only difference between them.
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
import ru.dc.network.request.dadata.AddressRegionHints
import ru.dc.network.response.dadata.address.AddressHintsResponse

/**
 * API для получения подсказок по регионам
 */
class DaDaTaRegionSuggestionsApi @Inject constructor(
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<AddressRegionHints?, AddressHintsResponse> {

    override suspend fun execute(request: AddressRegionHints?): Either<Failure, AddressHintsResponse> {
        // Every step that can throw, from client setup to decoding, runs inside safeApiCall, and
        // its result becomes the Either returned to the caller.
        return apiCallWrapper.safeApiCall {
            val client: HttpClient = DaDaTaKtor.initDaDaTaClient()
            val response = client.post {
                url("4_1/rs/suggest/address")
                setBody(request)
            }
            response.body<AddressHintsResponse>()
        }
    }
}
