/*
 * Posts the selected product for one application to application/{extId}/offer/info through the
 * injected HttpClient and decodes the reply into PostOfferInfoResponse. ProductSelectedData
 * supplies both parts: its extId builds the path and its productSelected becomes the body.
 * safeApiCall delivers the result as an Either of Failure or response.
 */
package ru.dc.network.api.offerApi

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

import javax.inject.Inject

import ru.dc.common.util.DSApiCallWrapper
import ru.dc.feature.productOffer.model.data.ProductSelectedData
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.response.offerWmp.PostOfferInfoResponse

class PostOfferInfoApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<ProductSelectedData, PostOfferInfoResponse> {

    override suspend fun execute(request: ProductSelectedData): Either<Failure, PostOfferInfoResponse> {
        return this.apiCallWrapper.safeApiCall {
            this@PostOfferInfoApi.httpClient.run {
                HttpStatement(
                    HttpRequestBuilder().apply {
                        // Only extId.value is used here; a value of 42 gives
                        // application/42/offer/info.
                        url("application/" + request.extId.value + "/offer/info")
                        // Only productSelected is sent as the body, so extId reaches the server
                        // through the path alone.
                        setBody(request.productSelected)
                        method = HttpMethod.Post
                    },
                    this
                ).execute().body()
            }
        }
    }

}
