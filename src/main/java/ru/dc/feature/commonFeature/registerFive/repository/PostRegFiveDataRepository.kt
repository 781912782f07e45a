/*
 * Declares a suspend operation that sends a fifth registration step request and yields either a
 * Failure or the parsed step response.
 */
package ru.dc.feature.commonFeature.registerFive.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.request.registration.RegisterFiveRequest
import ru.dc.network.response.registration.RegFiveStepResponse

interface PostRegFiveDataRepository {

    suspend fun registerFive(registerFiveRequest: RegisterFiveRequest): Either<Failure, RegFiveStepResponse>
}
