package ru.dc.feature.commonFeature.application.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.response.application.ApplicationResponse

/**
 * Fetches one application by external id; failure comes back as a Left Failure.
 */
interface ApplicationRepo {
    suspend fun getApplication(extId: String): Either<Failure, ApplicationResponse>
}
