/*
 * Searches the office directory by location. Each field of OfficesRequest becomes a query
 * parameter on a GET, and the reply is decoded as a nullable list of OfficesResponseItem inside
 * DSApiCallWrapper.safeApiCall's Either.
 */
package ru.dc.network.api.officesCvz

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

import javax.inject.Inject

import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.request.OfficesRequest
import ru.dc.network.response.officesCvz.OfficesResponseItem

class OfficesParamsSuggestionsApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<OfficesRequest, List<OfficesResponseItem>?> {
    /**
     * The declared result allows a successful call to carry null, so callers handle that
     * separately from an empty list.
     */
    override suspend fun execute(request: OfficesRequest): Either<Failure, List<OfficesResponseItem>?> {
        val query = request
        return apiCallWrapper.safeApiCall {
            httpClient.get(
                urlString = "directory/offices",
                block = {
                    url {
                        // All four parameters are always appended, and a null field becomes an
                        // empty value rather than being left out. A request with only city set to
                        // Kazan sends region=&city=Kazan&latitude=&longitude=.
                        parameters.apply {
                            append("region", query.region.orEmpty())
                            append("city", query.city.orEmpty())
                            append("latitude", query.latitude.orEmpty())
                            append("longitude", query.longitude.orEmpty())
                        }
                    }
                }
            ).body<List<OfficesResponseItem>?>()
        }
    }
}
