/*
 * Reads the WMP offer info for one application with a GET on application/{extId}/offer-wmp/info
 * through the injected HttpClient. The body is decoded into OfferWMPInfoResponse, and safeApiCall
 * turns the outcome into an Either of Failure or response.
 */
package ru.dc.network.api.offerApi

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

import javax.inject.Inject

import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.request.ExtId
import ru.dc.network.response.offerWmp.wmpInfo.OfferWMPInfoResponse

class OfferWmpInfoApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<ExtId, OfferWMPInfoResponse> {

    override suspend fun execute(request: ExtId): Either<Failure, OfferWMPInfoResponse> {
        return this.apiCallWrapper.safeApiCall {
            // this inside run is the injected client, which is passed as the second HttpStatement
            // argument so the request is sent on it.
            this@OfferWmpInfoApi.httpClient.run {
                HttpStatement(
                    HttpRequestBuilder().apply {
                        // The ExtId value goes into the path unchanged; a value of 42 yields
                        // application/42/offer-wmp/info, a separate path from OfferWmpApi.
                        url("application/" + request.value + "/offer-wmp/info")
                        method = HttpMethod.Get
                    },
                    this
                ).execute().body()
            }
        }
    }
}
