/*
 * Posts an offer confirmation for one application and decodes the reply as an OfferResponse. The
 * request runs inside DSApiCallWrapper.safeApiCall, whose Either of Failure or OfferResponse is
 * returned unchanged to the caller.
 */
package ru.dc.network.api.offerApi

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

import javax.inject.Inject

import ru.dc.common.util.DSApiCallWrapper
import ru.dc.feature.productOffer.model.data.ConfirmOfferDataRequest
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.response.OfferResponse

class SendApplicationOfferApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<ConfirmOfferDataRequest, OfferResponse> {
    override suspend fun execute(request: ConfirmOfferDataRequest): Either<Failure, OfferResponse> {
        return apiCallWrapper.safeApiCall {
            // The relative path is resolved by the injected client's configuration. The value of
            // extId fills the application segment, and only confirmOfferRequest is sent as the
            // body.
            httpClient.post("application/${request.extId.value}/offer") {
                setBody(request.confirmOfferRequest)
            }.body<OfferResponse>()
        }
    }
    
}
