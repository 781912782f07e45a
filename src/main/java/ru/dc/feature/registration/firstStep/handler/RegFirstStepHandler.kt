/*
 * Runs the first registration step by sending the request through the repository and, on success,
 * turning the response into ApplicationData with the mapper.
 */
package ru.dc.feature.registration.firstStep.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.registration.firstStep.mapper.RegFirstStepMapper
import ru.dc.feature.registration.firstStep.repository.RegFirstStepRepository
import ru.dc.models.application.ApplicationData
import ru.dc.network.request.registration.RegFirstStepRequest

class RegFirstStepHandler @Inject constructor(
    private val regFirstStepRepository: RegFirstStepRepository,
    private val regFirstStepMapper: RegFirstStepMapper
) {

    suspend fun postRegFirstStep(
        regFirstStepRequest: RegFirstStepRequest
    ): Either<Failure, ApplicationData> {
        // The mapper runs only on Right, and a Left from the repository is passed back unchanged,
        // so the caller gets network and mapping failures alike as Left.
        return when (
            val result =
                regFirstStepRepository.registerOne(regFirstStepRequest)
        ) {
            is Either.Right -> regFirstStepMapper.map(result.value)
            is Either.Left -> result
        }
    }
}
