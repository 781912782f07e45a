/*
 * Contract for loading one application by its ExtId, yielding either a Failure or an
 * ApplicationResponse.
 */
package ru.dc.feature.commonFeature.application.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.request.ExtId
import ru.dc.network.response.application.ApplicationResponse

interface ApplicationRepo {
    suspend fun getApplication(extId: ExtId): Either<Failure, ApplicationResponse>
}
