/*
 * Declares the suspend calls for the fourth registration step; each returns an Arrow Either, with
 * a Failure on the left and the typed response on the right.
 */
package ru.dc.feature.registration.fourthStep.reposiroty

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.request.ExtIdRequest
import ru.dc.network.request.UtmBodyRequest
import ru.dc.network.request.registration.RegisterFourthRequest
import ru.dc.network.response.application.ApplicationResponse
import ru.dc.network.response.registration.RegFourthStepResponse

interface FourthRegStepRepository {

    /**
     * Takes an ExtIdRequest and yields an ApplicationResponse, the same response type that sendUtm
     * returns.
     */
    suspend fun sendCode(extId: ExtIdRequest): Either<Failure, ApplicationResponse>

    suspend fun sendUtm(utmBodyRequest: UtmBodyRequest): Either<Failure, ApplicationResponse>

    suspend fun doRegisterFour(request: RegisterFourthRequest): Either<Failure, RegFourthStepResponse>
}
