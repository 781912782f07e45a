/*
 * Implements the fifth registration step contract by handing the request straight to the injected
 * API object, with no mapping or error handling of its own.
 */
package ru.dc.feature.commonFeature.registerFive.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.registration.RegFiveStepApi
import ru.dc.network.request.registration.RegisterFiveRequest
import ru.dc.network.response.registration.RegFiveStepResponse

class PostRegFiveDataRepositoryImpl @Inject constructor(
    private val regStepFiveApi: RegFiveStepApi
) : PostRegFiveDataRepository {

    override suspend fun registerFive(registerFiveRequest: RegisterFiveRequest): Either<Failure, RegFiveStepResponse> {
        // The API's Either is returned unchanged, whether it holds a Left or a Right.
        return regStepFiveApi.execute(registerFiveRequest)
    }
}
