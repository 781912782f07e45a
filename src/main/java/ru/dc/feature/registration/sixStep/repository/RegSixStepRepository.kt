/*
 * Contract for submitting the sixth registration step: one suspend call sends a request and yields
 * a result.
 */
package ru.dc.feature.registration.sixStep.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.request.registration.RegSixStepRequest
import ru.dc.network.response.registration.RegSixStepResponse

interface RegSixStepRepository {
    /**
     * Callers get a Failure as Left or the response as Right and must handle both.
     */
    suspend fun postRegisterSix(request: RegSixStepRequest): Either<Failure, RegSixStepResponse>
}
