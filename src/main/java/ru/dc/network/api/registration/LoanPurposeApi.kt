/*
 * Loads the loan-purpose directory with a GET request and hands back either the decoded list or a
 * Failure. Each execute call issues a fresh request.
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
import ru.dc.network.response.registration.LoanPurposeItemResponse

//GET directory/loan-purpose
class LoanPurposeApi @Inject constructor(private val httpClient: HttpClient,
                                         private val apiCallWrapper: DSApiCallWrapper) : KtorApi<ArrayList<LoanPurposeItemResponse>> {
    override suspend fun execute(): Either<Failure, ArrayList<LoanPurposeItemResponse>> {
        return apiCallWrapper.safeApiCall {
                // The path has no host, so where the request goes depends on how the injected
                // HttpClient is configured. The decode target for body() is inferred from
                // execute's return type.
                httpClient.get ("directory/loan-purpose").body()
        }
    }
}
