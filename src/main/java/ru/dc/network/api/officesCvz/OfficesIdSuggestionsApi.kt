/*
 * Looks up one office by the string it is given. That string becomes the last path segment of a
 * GET to the office directory, and the reply is decoded as a single OfficesResponseItem inside
 * DSApiCallWrapper.safeApiCall's Either.
 */
package ru.dc.network.api.officesCvz

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.setBody

import javax.inject.Inject

import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.response.officesCvz.OfficesResponseItem

class OfficesIdSuggestionsApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApiRequest<String, OfficesResponseItem> {
    override suspend fun execute(request: String): Either<Failure, OfficesResponseItem> {
        val query = request
        return apiCallWrapper.safeApiCall {
            // The string is inserted into the path as it is, so an identifier of 42 gives
            // directory/offices/42.
            httpClient.get(
                urlString = "directory/offices/$query"
            ) {
                setBody(query)
            }.body<OfficesResponseItem>()
        }
    }
}
