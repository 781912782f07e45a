/*
 * Runs the sixth registration step: it builds a request from the entered fields, posts it through
 * the repository and maps a successful response into application data.
 */
package ru.dc.feature.registration.sixStep.handler

import arrow.core.Either
import arrow.core.flatMap
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.registration.sixStep.mapper.RegSixStepMapper
import ru.dc.feature.registration.sixStep.mapper.prepareRegSixStepRequest
import ru.dc.feature.registration.sixStep.model.RegSixStepFields
import ru.dc.feature.registration.sixStep.repository.RegSixStepRepository
import ru.dc.models.application.ApplicationData

class RegSixStepHandler @Inject constructor(
    private val regSixStepRepository: RegSixStepRepository,
    private val regSixStepMapper: RegSixStepMapper
) {
    suspend fun postRegisterSix(regSixStepFields: RegSixStepFields): Either<Failure, ApplicationData> {
        val request = regSixStepFields.prepareRegSixStepRequest()
        // flatMap calls the mapper only on a Right, so a repository failure is returned unchanged
        // and a mapping failure becomes the Left instead.
        return regSixStepRepository.postRegisterSix(request).flatMap {
            regSixStepMapper.map(it)
        }
    }
}
