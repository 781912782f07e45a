/*
 * Loads the education directory for registration: execute sends one GET, decodes the body into an
 * EducationItemResponse list and returns the Either from the call wrapper unchanged.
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
import ru.dc.network.response.registration.EducationItemResponse

class EducationApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper
) : KtorApi<ArrayList<EducationItemResponse>> {

    override suspend fun execute(): Either<Failure, ArrayList<EducationItemResponse>> =
        apiCallWrapper.safeApiCall {
            httpClient.get {
                url("directory/education")
            }.body<ArrayList<EducationItemResponse>>()
        }
}
