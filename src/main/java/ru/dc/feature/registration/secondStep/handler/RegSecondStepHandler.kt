/*
 * Sends the second registration step request through the repository and turns a successful
 * response into ApplicationData with the mapper. Both stages return an Either, so flatMap chains
 * them and a Failure from either one becomes the result.
 */
package ru.dc.feature.registration.secondStep.handler

import arrow.core.Either
import arrow.core.flatMap

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.feature.registration.secondStep.mapper.RegSecondStepMapper
import ru.dc.feature.registration.secondStep.repository.RegSecondStepRepository
import ru.dc.models.application.ApplicationData
import ru.dc.network.request.registration.RegSecondStepRequest

class RegSecondStepHandler @Inject constructor(
    private val regSecondStepRepository: RegSecondStepRepository,
    private val regSecondStepMapper: RegSecondStepMapper
) {

    suspend fun postRegSecondStep(
        regSecondStepRequest: RegSecondStepRequest
    ): Either<Failure, ApplicationData> =
        regSecondStepRepository.registerTwo(regSecondStepRequest).flatMap {
            // Runs only when registerTwo returns Right; a Left skips the mapper and is returned
            // unchanged.
            regSecondStepMapper.map(it)
        }
}
