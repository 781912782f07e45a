/*
 * Implements the repository by passing the request body straight to the injected API and returning
 * its Either result as is.
 */
package ru.dc.feature.commonFeature.lastActiveApplication.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.ApplicationLastActiveApi
import ru.dc.network.request.ApplicationsRequestBody
import ru.dc.network.response.application.ApplicationResponse

class LastActiveApplicationRepoImpl @Inject constructor(
    private val api: ApplicationLastActiveApi
) : LastActiveApplicationRepo {

    /**
     * No mapping, caching, retry or error handling happens here, so any Failure comes from the API
     * call itself.
     */
    override suspend fun postLastActiveApplication(
        applicationsRequestBody: ApplicationsRequestBody
    ): Either<Failure, ApplicationResponse> =
        api.execute(applicationsRequestBody)
}
