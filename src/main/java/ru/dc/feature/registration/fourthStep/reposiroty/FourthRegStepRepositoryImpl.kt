/*
 * Implements the fourth-step repository by handing each call straight to one injected API object.
 * Any Either result, Failure included, passes back unchanged, with no mapping, caching or retry
 * here.
 */
package ru.dc.feature.registration.fourthStep.reposiroty

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.SendCodeApi
import ru.dc.network.api.SendUtmApi
import ru.dc.network.api.registration.RegFourthStepApi
import ru.dc.network.request.ExtIdRequest
import ru.dc.network.request.UtmBodyRequest
import ru.dc.network.request.registration.RegisterFourthRequest
import ru.dc.network.response.application.ApplicationResponse
import ru.dc.network.response.registration.RegFourthStepResponse

/**
 * All three API objects arrive through the injected constructor, and each override uses exactly
 * one of them.
 */
class FourthRegStepRepositoryImpl @Inject constructor(
    private val sendCodeApi: SendCodeApi,
    private val sendUtmApi: SendUtmApi,
    private val regFourthStepApi: RegFourthStepApi
) : FourthRegStepRepository {

    override suspend fun sendCode(extId: ExtIdRequest): Either<Failure, ApplicationResponse> {
        return sendCodeApi.execute(extId)
    }

    override suspend fun sendUtm(utmBodyRequest: UtmBodyRequest): Either<Failure, ApplicationResponse> {
        return sendUtmApi.execute(utmBodyRequest)
    }

    /**
     * Only this call returns RegFourthStepResponse; the other two share ApplicationResponse.
     */
    override suspend fun doRegisterFour(request: RegisterFourthRequest): Either<Failure, RegFourthStepResponse> {
        return regFourthStepApi.execute(request)
    }
}
