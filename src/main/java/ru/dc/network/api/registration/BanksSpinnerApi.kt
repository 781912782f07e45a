/*
 * Loads the bank directory for registration by one GET request, decoding the reply into a
 * BanksResponse list wrapped in the call wrapper's Either.
 */
package ru.dc.network.api.registration

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApi
import ru.dc.network.response.registration.BanksResponse

class BanksSpinnerApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApi<ArrayList<BanksResponse>> {

    override suspend fun execute(): Either<Failure, ArrayList<BanksResponse>> =
        apiCallWrapper.safeApiCall {
            httpClient.get {
                // The path has no scheme or host, and each execute call sends a fresh request.
                url("directory/banks")
            }.body<ArrayList<BanksResponse>>()
        }
}
