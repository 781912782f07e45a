/*
 * Contract for submitting second-step registration data, giving an Either of Failure or the
 * response.
 */
package ru.dc.feature.registration.secondStep.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.request.registration.RegSecondStepRequest
import ru.dc.network.response.registration.RegSecondStepResponse

interface RegSecondStepRepository {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun registerTwo(registerTwoRequest: RegSecondStepRequest): Either<Failure, RegSecondStepResponse>
}
