/*
 * Implements the applications repository by passing each request body straight to the injected API
 * client.
 */
package ru.dc.feature.commonFeature.applications.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.ApplicationsApi
import ru.dc.network.request.ApplicationsRequestBody
import ru.dc.network.response.applications.ApplicationsResponse

class ApplicationsRepoImpl @Inject constructor(
    private val applicationsApi: ApplicationsApi
) : ApplicationsRepo {
    override suspend fun getApplications(applicationsRequestBody: ApplicationsRequestBody): Either<Failure, ApplicationsResponse> {
        // The API's Either passes through as is, with no mapping, caching or retry, so failures
        // reach callers as the Left value from execute.
        return applicationsApi.execute(applicationsRequestBody)
    }
}
