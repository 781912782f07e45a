/*
 * Declares the contract for loading applications: a suspending call that takes a request body and
 * returns either a Failure or the raw response.
 */
package ru.dc.feature.commonFeature.applications.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.request.ApplicationsRequestBody
import ru.dc.network.response.applications.ApplicationsResponse

interface ApplicationsRepo{
    suspend fun getApplications(applicationsRequestBody: ApplicationsRequestBody): Either<Failure, ApplicationsResponse>
}
