/*
 * Requests the offer PDF from the fixed pdf/offer path, passing the request's extId and productId
 * as query parameters, and returns the whole response body as an in-memory stream; the wrapper's
 * safeApiCall turns the call into the returned Either.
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

class PdfOfferInstApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<PdfOfferRequest, InputStream> {

    override suspend fun execute(request: PdfOfferRequest): Either<Failure, InputStream> = apiCallWrapper.safeApiCall {
        val response = httpClient.prepareGet {
            url("pdf/offer")
            url {
                parameters.append("extId", request.extId)
                parameters.append("productId", request.productId)
            }
        }.execute()
        // The body is read into a byte array first, so callers get a stream over memory.
        ByteArrayInputStream(response.readBytes())
    }
}
