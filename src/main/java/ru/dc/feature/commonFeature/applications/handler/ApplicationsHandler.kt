/*
 * Fetches application items for a token. The repository call returns an Either, and the mapper
 * runs only on its Right side, so repository failures pass through unchanged.
 */
package ru.dc.feature.commonFeature.applications.handler

import arrow.core.Either
import arrow.core.flatMap
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.commonFeature.applications.mapper.ApplicationsMapper
import ru.dc.feature.commonFeature.applications.model.ApplicationsItem
import ru.dc.feature.commonFeature.applications.repository.ApplicationsRepo
import ru.dc.network.request.ApplicationsRequestBody

class ApplicationsHandler @Inject constructor(
    private val applicationRepo: ApplicationsRepo,
    private val applicationsMapper: ApplicationsMapper
) {
    /**
     * The token is wrapped in ApplicationsRequestBody, and flatMap lets a mapper failure such as
     * SafeMapperError become the overall Left.
     */
    suspend fun getApplications(token: String): Either<Failure, List<ApplicationsItem>> =
        applicationRepo.getApplications(
            ApplicationsRequestBody(token)
        ).flatMap { applicationsResponse -> applicationsMapper.map(applicationsResponse) }
}
