/*
 * Retrieves the offer PDF for a product with a GET to pdf/offer, passing extId and productId as
 * query parameters and no template. The request runs with the injected HttpClient inside
 * apiCallWrapper.safeApiCall, and the response body comes back as an in-memory InputStream in
 * Either.
 */
package ru.dc.network.api.pdf

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.readBytes
import io.ktor.http.HttpMethod
import java.io.ByteArrayInputStream
import java.io.InputStream
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.request.pdf.PdfOfferRequestProduct

class PdfSimpleProductOfferApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<PdfOfferRequestProduct, InputStream> {

    override suspend fun execute(request: PdfOfferRequestProduct): Either<Failure, InputStream> {
        // readBytes loads the entire response body into a byte array first, so the returned
        // ByteArrayInputStream no longer depends on the HTTP response once execute returns.
        return apiCallWrapper.safeApiCall {
            HttpRequestBuilder().apply {
                url("pdf/offer")
                url {
                    parameters.append("extId", request.extId)
                    parameters.append("productId", request.productId)
                }
                method = HttpMethod.Get
            }.let { HttpStatement(it, httpClient).execute() }
                .let { ByteArrayInputStream(it.readBytes()) }
        }
    }
}
