/*
 * Posts an area hint query to the DaDaTa address suggestion endpoint and returns either the
 * decoded hints or a Failure.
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
import ru.dc.network.request.dadata.AddressAreaHints
import ru.dc.network.response.dadata.address.AddressHintsResponse

class DaDaTaAreaSuggestionsApi @Inject constructor(
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<AddressAreaHints, AddressHintsResponse> {

    /**
     * The whole POST and decode run inside safeApiCall, which builds the returned Either; this
     * method catches nothing itself.
     */
    override suspend fun execute(request: AddressAreaHints): Either<Failure, AddressHintsResponse> =
        apiCallWrapper.safeApiCall {
            DaDaTaKtor.initDaDaTaClient().post("4_1/rs/suggest/address") {
                // The request object goes in unchanged; its type is the only thing that sets this
                // call apart from the city and city-region calls.
                setBody(request)
            }.call.body<AddressHintsResponse>()
        }
}
