/*
 * Fetches the paid-services PDF. It builds a GET request to the relative path pdf/paid-services,
 * with uuid and template as query parameters, and runs it with the injected HttpClient inside
 * apiCallWrapper.safeApiCall. It then reads the whole body into memory and returns it as an
 * InputStream wrapped in Either.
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
import ru.dc.network.request.pdf.PdfPaidServicesRequest

class PdfPaidServicesApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<PdfPaidServicesRequest, InputStream> {

    override suspend fun execute(request: PdfPaidServicesRequest): Either<Failure, InputStream> {
        return apiCallWrapper.safeApiCall {
            HttpRequestBuilder().apply {
                url("pdf/paid-services")
                // The query parameters are added after url(String) because that call takes the
                // whole URL from its string and would replace any parameters set before it.
                url {
                    parameters.append("uuid", request.uuid)
                    parameters.append("template", request.template)
                }
                method = HttpMethod.Get
            }.let { HttpStatement(it, httpClient).execute() }
                .let { ByteArrayInputStream(it.readBytes()) }
        }
    }
}
