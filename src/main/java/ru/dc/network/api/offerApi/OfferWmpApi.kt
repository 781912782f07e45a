/*
 * Fetches the WMP offer for one application with a GET on application/{extId}/offer-wmp using the
 * injected HttpClient, and decodes the body into OfferWMPResponse. DSApiCallWrapper.safeApiCall
 * wraps the call so the result comes back as an Either of Failure or response.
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
import ru.dc.network.response.offerWmp.OfferWMPResponse

class OfferWmpApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<ExtId, OfferWMPResponse> {

    override suspend fun execute(request: ExtId): Either<Failure, OfferWMPResponse> {
        return this.apiCallWrapper.safeApiCall {
            this@OfferWmpApi.httpClient.run {
                // Inside run, this is the injected client, so the statement executes on it; body()
                // takes its target type from execute's declared return type.
                HttpStatement(
                    HttpRequestBuilder().apply {
                        // The ExtId value goes into the path as it is; a value of 42 gives
                        // application/42/offer-wmp.
                        url("application/" + request.value + "/offer-wmp")
                        method = HttpMethod.Get
                    },
                    this
                ).execute().body()
            }
        }
    }
}
