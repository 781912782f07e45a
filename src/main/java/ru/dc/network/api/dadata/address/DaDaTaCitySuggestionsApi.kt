/*
 * Posts an AddressCityHints query to the DaDaTa address suggestion endpoint and yields the decoded
 * hints, or a Failure from the wrapper, as an Either.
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
import ru.dc.network.request.dadata.AddressCityHints
import ru.dc.network.response.dadata.address.AddressHintsResponse

class DaDaTaCitySuggestionsApi @Inject constructor(
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<AddressCityHints, AddressHintsResponse> {

    override suspend fun execute(request: AddressCityHints): Either<Failure, AddressHintsResponse> =
        apiCallWrapper.safeApiCall {
            // initDaDaTaClient is called again on every execute, and the reply is read through
            // call.body into AddressHintsResponse.
            DaDaTaKtor.initDaDaTaClient().post("4_1/rs/suggest/address") {
                setBody(request)
            }.call.body<AddressHintsResponse>()
        }
}
