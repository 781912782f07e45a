/*
 * Loads configuration entries with a GET to the config endpoint, decoding the body as a list of
 * ConfigResponse; DSApiCallWrapper returns it as an Either of Failure or that list.
 */
package ru.dc.network.api

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import javax.inject.Inject
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.response.ConfigResponse

class ConfigApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApi<List<ConfigResponse>> {
    override suspend fun execute(): Either<Failure, List<ConfigResponse>> {
        return apiCallWrapper.safeApiCall {
            httpClient.get("config").body<List<ConfigResponse>>()
        }
    }
}
