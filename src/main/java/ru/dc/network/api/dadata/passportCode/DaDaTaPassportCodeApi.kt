/*
 * Requests fms_unit suggestions for a PassportCodeRequest by POSTing it through the shared
 * DaDaTaKtor client and decoding the reply as PassportCodeResponse. DSApiCallWrapper.safeApiCall
 * returns the outcome as an Either with Failure on the left.
 */
package ru.dc.network.api.dadata.passportCode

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
import ru.dc.network.request.dadata.PassportCodeRequest
import ru.dc.network.response.dadata.passportCode.PassportCodeResponse

class DaDaTaPassportCodeApi @Inject constructor(
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<PassportCodeRequest, PassportCodeResponse>{
    override suspend fun execute(request: PassportCodeRequest): Either<Failure, PassportCodeResponse> = apiCallWrapper.safeApiCall<PassportCodeResponse> {
        DaDaTaKtor.initDaDaTaClient().request(urlString = "4_1/rs/suggest/fms_unit"){
            method = HttpMethod.Post
            // The request object is sent as the body, and the client's JSON content negotiation
            // serializes it.
            setBody(request)
        }.body()
    }
}
