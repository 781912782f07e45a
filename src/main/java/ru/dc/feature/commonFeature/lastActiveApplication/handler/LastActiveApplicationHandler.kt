/*
 * Wraps a raw token in an ApplicationsRequestBody, posts it through the repository, and maps the
 * response's application data into ApplicationData.
 */
package ru.dc.feature.commonFeature.lastActiveApplication.handler

import arrow.core.Either
import arrow.core.flatMap
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.commonFeature.application.mapper.ApplicationMapper
import ru.dc.feature.commonFeature.lastActiveApplication.repository.LastActiveApplicationRepo
import ru.dc.models.application.ApplicationData
import ru.dc.network.request.ApplicationsRequestBody

class LastActiveApplicationHandler @Inject constructor(
    private val repository: LastActiveApplicationRepo,
    private val mapper: ApplicationMapper
) {
    suspend fun postLastActiveApplication(token: String): Either<Failure, ApplicationData> =
        repository.postLastActiveApplication(ApplicationsRequestBody(token))
            .flatMap {
                // flatMap runs only on a Right, so a repository Failure skips the mapper. The
                // mapper's own Either can also produce a Failure.
                mapper.map(it.applicationData)
            }
}
