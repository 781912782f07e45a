/*
 * Fetches the last-work-length directory with one GET request per execute call and returns it as
 * an Either, where the left side holds a Failure produced through DSApiCallWrapper. Nothing is
 * cached between calls.
 */
package ru.dc.network.api.registration

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.util.ArrayList
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApi
import ru.dc.network.response.registration.LastWorkLengthItemResponse

//GET directory/last-work-length
class LastWorkLengthApi @Inject constructor(private val httpClient: HttpClient,
                                            private val apiCallWrapper: DSApiCallWrapper) : KtorApi<ArrayList<LastWorkLengthItemResponse>> {
    override suspend fun execute(): Either<Failure, ArrayList<LastWorkLengthItemResponse>> {
        return apiCallWrapper.safeApiCall {
                // body() has no explicit type here, so Ktor takes it from the expected result and
                // decodes the reply into ArrayList<LastWorkLengthItemResponse>.
                httpClient.get ("directory/last-work-length").body()
        }
    }
}
