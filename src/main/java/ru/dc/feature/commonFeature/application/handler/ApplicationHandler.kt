/*
 * Loads an application by ExtId from the repository and turns the response into ApplicationData
 * through the mapper.
 */
package ru.dc.feature.commonFeature.application.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.commonFeature.application.mapper.ApplicationMapper
import ru.dc.feature.commonFeature.application.repository.ApplicationRepo
import ru.dc.models.application.ApplicationData
import ru.dc.network.request.ExtId

class ApplicationHandler @Inject constructor(
    private val applicationRepo: ApplicationRepo,
    private val applicationMapper: ApplicationMapper
) {

    suspend fun getApplication(extId: ExtId): Either<Failure, ApplicationData> {
        // A Right goes to the mapper, which can itself return a Left; a repository Left is
        // returned as is, since it already holds a Failure.
        return when (val result = applicationRepo.getApplication(extId)) {
            is Either.Right -> applicationMapper.map(result.value.applicationData)
            is Either.Left -> result
        }
    }
}
