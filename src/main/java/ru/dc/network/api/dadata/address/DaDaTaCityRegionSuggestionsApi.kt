/*
 * Asks the DaDaTa address suggestion endpoint for city-region hints by posting an
 * AddressCityRegionHints body, and returns either the decoded AddressHintsResponse or a Failure.
 */
package ru.dc.network.api.dadata.address

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.api.dadata.client.DaDaTaKtor
import ru.dc.network.request.dadata.AddressCityRegionHints
import ru.dc.network.response.dadata.address.AddressHintsResponse

class DaDaTaCityRegionSuggestionsApi @Inject constructor(
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<AddressCityRegionHints, AddressHintsResponse> {

    override suspend fun execute(request: AddressCityRegionHints): Either<Failure, AddressHintsResponse> =
        apiCallWrapper.safeApiCall {
            // This path is the same one the area and city calls use, so all three share
            // AddressHintsResponse and differ only in the body sent.
            DaDaTaKtor.initDaDaTaClient().post("4_1/rs/suggest/address") {
                setBody(request)
            }.call.body<AddressHintsResponse>()
        }
}
