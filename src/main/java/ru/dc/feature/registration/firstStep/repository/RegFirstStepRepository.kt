/*
 * Declares the repository contract for the first registration request: one suspend call that
 * returns either a Failure or a RegFirstStepResponse.
 */
package ru.dc.feature.registration.firstStep.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.request.registration.RegFirstStepRequest
import ru.dc.network.response.registration.RegFirstStepResponse

interface RegFirstStepRepository {

    suspend fun registerOne(regFirstStepRequest: RegFirstStepRequest): Either<Failure, RegFirstStepResponse>

}
