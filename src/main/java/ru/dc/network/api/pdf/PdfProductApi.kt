/*
 * Downloads a product PDF whose path segment comes from request.base. For example, base "abc"
 * gives pdf/abc, with extId, productId and template as query parameters. The GET runs through the
 * injected HttpClient inside apiCallWrapper.safeApiCall. The full body is buffered into a
 * ByteArrayInputStream before it is returned in Either.
 */
package ru.dc.network.api.pdf

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.readBytes
import io.ktor.http.HttpMethod
import java.io.ByteArrayInputStream
import java.io.InputStream
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.request.pdf.PdfRequestProduct

class PdfProductApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<PdfRequestProduct, InputStream> {

    override suspend fun execute(request: PdfRequestProduct): Either<Failure, InputStream> {
        return apiCallWrapper.safeApiCall {
            HttpRequestBuilder().apply {
                // request.base is put into the path as it is, so its value decides which PDF
                // endpoint under pdf/ is called.
                url("pdf/${request.base}")
                url {
                    parameters.append("extId", request.extId)
                    parameters.append("productId", request.productId)
                    parameters.append("template", request.template)
                }
                // This header is the only one the builder adds, and it is sent with every call to
                // this endpoint.
                headers {
                    append("Logging-Detailed", "DISABLED")
                }
                method = HttpMethod.Get
            }.let { HttpStatement(it, httpClient).execute() }
                .let { ByteArrayInputStream(it.readBytes()) }
        }
    }
}
