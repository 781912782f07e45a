/*
 * Fetches the company directory with a GET to directory/companies and decodes the reply as a list
 * of CompaniesDataResponse, which DSApiCallWrapper returns as an Either of Failure or that list.
 */
package ru.dc.network.api

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.response.CompaniesDataResponse

class CompaniesApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
): KtorApi<List<CompaniesDataResponse>> {

    /**
     * Needs no input, so it implements KtorApi, not KtorApiRequest.
     */
    override suspend fun execute(): Either<Failure, List<CompaniesDataResponse>> {
        return apiCallWrapper.safeApiCall {
            httpClient.get("directory/companies").body<List<CompaniesDataResponse>>()
        }
    }
}
