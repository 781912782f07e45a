/*
 * Fetches the whole office directory with a plain GET and decodes it as a list of
 * OfficesResponseItem, returned inside the Either from DSApiCallWrapper.safeApiCall.
 */
package ru.dc.network.api.officesCvz

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

import javax.inject.Inject

import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApi
import ru.dc.network.response.officesCvz.OfficesResponseItem

class OfficesApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApi<List<OfficesResponseItem>> {
    override suspend fun execute(): Either<Failure, List<OfficesResponseItem>> {
        return apiCallWrapper.safeApiCall {
            // No query parameters are sent here, unlike the location search, and the body is
            // decoded as a non-null list.
            httpClient.get(
                urlString = "directory/offices"
            ).body<List<OfficesResponseItem>>()
        }
    }
}
