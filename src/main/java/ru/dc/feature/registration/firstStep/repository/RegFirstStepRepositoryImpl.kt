/*
 * Implements the repository by passing each request to the injected RegFirstStepApi and returning
 * its result.
 */
package ru.dc.feature.registration.firstStep.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.registration.RegFirstStepApi
import ru.dc.network.request.registration.RegFirstStepRequest
import ru.dc.network.response.registration.RegFirstStepResponse

class RegFirstStepRepositoryImpl @Inject constructor(
    private val regStepOneApi: RegFirstStepApi
) : RegFirstStepRepository {
    /**
     * Nothing is mapped, retried or cached here, so the Either from execute, including any
     * Failure, goes back to the caller unchanged.
     */
    override suspend fun registerOne(regFirstStepRequest: RegFirstStepRequest): Either<Failure, RegFirstStepResponse> =
        regStepOneApi.execute(regFirstStepRequest)
}
