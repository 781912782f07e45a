/*
 * Declares the suspending call that posts an applications request body and yields either a Failure
 * or an application response.
 */
package ru.dc.feature.commonFeature.lastActiveApplication.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.request.ApplicationsRequestBody
import ru.dc.network.response.application.ApplicationResponse

interface LastActiveApplicationRepo {

    suspend fun postLastActiveApplication(
        applicationsRequestBody: ApplicationsRequestBody
    ): Either<Failure, ApplicationResponse>
}
