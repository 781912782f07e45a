/*
 * Downloads the simplified prolongation PDF for one ExtId. Its value becomes the single extId
 * query parameter of a GET to pdf/simplifiedProlongation. The body is buffered through readBytes
 * and returned as an InputStream in Either.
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
import ru.dc.network.request.ExtId

class PdfSimplifiedProlongationApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<ExtId, InputStream> {

    override suspend fun execute(request: ExtId): Either<Failure, InputStream> {
        return apiCallWrapper.safeApiCall {
            HttpRequestBuilder().apply {
                url("pdf/simplifiedProlongation")
                // The parameter block must follow url(String), because a later url(String) call
                // would rebuild the URL and drop this extId parameter.
                url {
                    parameters.append("extId", request.value)
                }
                method = HttpMethod.Get
            }.let { HttpStatement(it, httpClient).execute() }
                .let { ByteArrayInputStream(it.readBytes()) }
        }
    }
}
