/*
 * Follows the same flow as the pdf/offer download but against the fixed pdf/offer-psa path: a GET
 * with extId and productId as query parameters, whose full body is read into memory and returned
 * as a stream through the wrapper's safeApiCall.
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
import ru.dc.network.request.pdf.PdfOfferRequest

class PdfOfferPsaApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<PdfOfferRequest, InputStream> {

    override suspend fun execute(request: PdfOfferRequest): Either<Failure, InputStream> = apiCallWrapper.safeApiCall {
        val response = httpClient.prepareGet {
            // Only this path differs from the pdf/offer request; the query parameters are
            // identical.
            url("pdf/offer-psa")
            url {
                parameters.append("extId", request.extId)
                parameters.append("productId", request.productId)
            }
        }.execute()
        ByteArrayInputStream(response.readBytes())
    }
}
