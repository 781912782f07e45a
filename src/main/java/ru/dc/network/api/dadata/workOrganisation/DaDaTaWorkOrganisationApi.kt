/*
 * Sends a work-organisation request as the JSON-less-or-otherwise body of a POST and returns the
 * decoded WorkOrganisationResponse. The HTTP call runs inside DSApiCallWrapper.safeApiCall, so the
 * caller receives an Either holding a Failure or the response instead of a raw result.
 */
package ru.dc.network.api.dadata.workOrganisation

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.api.KtorApiRequest
import ru.dc.network.api.dadata.client.DaDaTaKtor
import ru.dc.network.request.dadata.WorkOrganisationRequest
import ru.dc.network.response.dadata.workOrganisation.WorkOrganisationResponse

class DaDaTaWorkOrganisationApi @Inject constructor(
    private val apiCallWrapper: DSApiCallWrapper
) :
    KtorApiRequest<WorkOrganisationRequest, WorkOrganisationResponse> {
    override suspend fun execute(request: WorkOrganisationRequest): Either<Failure, WorkOrganisationResponse> {
        return apiCallWrapper.safeApiCall {
            // The client comes from DaDaTaKtor.initDaDaTaClient on every execute call instead of
            // being injected, and run makes that client the receiver handed to HttpStatement
            // below.
            DaDaTaKtor.initDaDaTaClient().run {
                HttpStatement(HttpRequestBuilder().apply {
                    // The path has no host part, and the whole request object is the body of this
                    // POST.
                    url("4_1/rs/suggest/party")
                    setBody(request)
                    method = HttpMethod.Post
                }, this).execute().body()
            }
        }
    }
}
