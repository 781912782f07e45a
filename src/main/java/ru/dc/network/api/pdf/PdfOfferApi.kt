/*
 * Downloads an offer PDF by GET from a path ending in the request's base, with extId and productId
 * as query parameters, and returns the fully read body as an in-memory stream inside the wrapper's
 * safeApiCall.
 */
package ru.dc.network.api.pdf

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.client.statement.readBytes
import java.io.ByteArrayInputStream
import java.io.InputStream
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.request.pdf.PdfOfferWithBaseRequest

class PdfOfferApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<PdfOfferWithBaseRequest, InputStream> {

    override suspend fun execute(request: PdfOfferWithBaseRequest): Either<Failure, InputStream> = apiCallWrapper.safeApiCall {
        val response = httpClient.prepareGet {
            url("pdf/${request.base}")
            // This block edits the URL the line above just set, so both parameters are added to
            // that path; neither is checked, so empty values are still sent.
            url {
                parameters.append("extId", request.extId)
                parameters.append("productId", request.productId)
            }
        }.execute()
        ByteArrayInputStream(response.readBytes())
    }
}
