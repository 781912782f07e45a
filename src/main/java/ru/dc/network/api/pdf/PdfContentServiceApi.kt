/*
 * Fetches whatever address the caller passes as the request string by GET, reads the whole
 * response body into memory and returns it as an InputStream, with the call run inside the
 * wrapper's safeApiCall.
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

class PdfContentServiceApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<String, InputStream> {

    override suspend fun execute(request: String): Either<Failure, InputStream> = apiCallWrapper.safeApiCall {
        val response = httpClient.prepareGet {
            url(request)
        }.execute()
        // The full body is buffered into a byte array before the stream is built.
        ByteArrayInputStream(response.readBytes())
    }
}
