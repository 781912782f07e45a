/*
 * Contract for the fourth registration step's server calls: each suspend method yields Either a
 * Failure on the left or the resulting ApplicationData on the right.
 */
package ru.dc.feature.registration.fourthStep.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.feature.registration.fourthStep.model.RegisterFourBody
import ru.dc.feature.registration.fourthStep.model.UtmData
import ru.dc.models.application.ApplicationData

interface FourthRegStepHandler {

    suspend fun sendCode(extId: String): Either<out Failure, ApplicationData>
    suspend fun sendUtm(extId: String, utm: UtmData): Either<out Failure, ApplicationData>
    suspend fun doRegisterFour(body: RegisterFourBody): Either<out Failure, ApplicationData>
}
