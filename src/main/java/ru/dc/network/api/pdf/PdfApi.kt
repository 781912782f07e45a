/*
 * Downloads a PDF by GET from a path built from the request's base, with extId and an optional
 * template as query parameters, and returns the whole body as an in-memory stream; the call runs
 * inside the wrapper's safeApiCall, whose result is the Either returned.
 */
package ru.dc.network.api.pdf

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.request.prepareGet
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.readBytes
import java.io.ByteArrayInputStream
import java.io.InputStream
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.request.pdf.PdfRequest

class PdfApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<PdfRequest, InputStream> {

    override suspend fun execute(request: PdfRequest): Either<Failure, InputStream> = apiCallWrapper.safeApiCall {
        val response = httpClient.prepareGet {
            url("pdf/${request.base}")
            url {
                // An empty template is left out of the query entirely, so extId is then the only
                // parameter sent.
                if (request.template.isNotEmpty())
                    parameters.append("template", request.template)
                parameters.append("extId", request.extId)
            }
            headers {
                append(NAME, DISABLED)
            }
        }.execute()
        ByteArrayInputStream(response.readBytes())
    }
    companion object {
        const val NAME = "Logging-Detailed"
        const val DISABLED = "DISABLED"
    }
}
