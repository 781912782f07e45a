/*
 * Implements ConfirmRepository by handing the request straight to ConfirmApi.execute. The Either
 * it returns is passed through unchanged, with no mapping or error handling here.
 */
package ru.dc.feature.commonFeature.confirm.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.ConfirmApi
import ru.dc.network.request.ConfirmRequest
import ru.dc.network.response.application.ApplicationResponse

class ConfirmRepositoryImpl @Inject constructor(
    private val confirmApi: ConfirmApi
) : ConfirmRepository {
    override suspend fun postConfirm(request: ConfirmRequest): Either<Failure, ApplicationResponse> =
        confirmApi.execute(request)
}
