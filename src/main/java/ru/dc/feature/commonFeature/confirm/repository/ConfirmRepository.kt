/*
 * Contract for sending a ConfirmRequest and getting back the raw ApplicationResponse or a Failure.
 */
package ru.dc.feature.commonFeature.confirm.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.request.ConfirmRequest
import ru.dc.network.response.application.ApplicationResponse

interface ConfirmRepository {
    suspend fun postConfirm(request: ConfirmRequest): Either<Failure, ApplicationResponse>
}
