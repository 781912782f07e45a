/*
 * Fetches street address suggestions by POSTing an AddressStreetHints body through the shared
 * DaDaTaKtor client and decoding the reply as AddressHintsResponse. The call runs inside
 * DSApiCallWrapper.safeApiCall, which hands the outcome back as an Either with Failure on the
 * left.
 */
package ru.dc.network.api.dadata.address

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.api.dadata.client.DaDaTaKtor
import ru.dc.network.request.dadata.AddressStreetHints
import ru.dc.network.response.dadata.address.AddressHintsResponse

class DaDaTaStreetSuggestionsApi @Inject constructor(
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<AddressStreetHints, AddressHintsResponse> {

    override suspend fun execute(
        request: AddressStreetHints
    ): Either<Failure, AddressHintsResponse> = apiCallWrapper.safeApiCall<AddressHintsResponse> {
        // The relative path is appended to the client's default base URL, so it resolves under the
        // suggestions API root.
        DaDaTaKtor.initDaDaTaClient().request(urlString = "4_1/rs/suggest/address") {
            method = HttpMethod.Post
            setBody(body = request)
        }.body()
    }
}
