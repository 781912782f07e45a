/*
 * Implements the step-six repository by handing each request straight to the injected RegSixApi,
 * with no caching, mapping or error handling of its own.
 */
package ru.dc.feature.registration.sixStep.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.registration.RegSixApi
import ru.dc.network.request.registration.RegSixStepRequest
import ru.dc.network.response.registration.RegSixStepResponse

class RegSixStepRepositoryImpl @Inject constructor(
    private val regSixApi: RegSixApi
) : RegSixStepRepository {
    /**
     * Whatever Either execute produces, Failure or response, reaches the caller unchanged.
     */
    override suspend fun postRegisterSix(request: RegSixStepRequest): Either<Failure, RegSixStepResponse> =
        regSixApi.execute(request)
}
