/*
 * Implements the early repayment repository by handing each request straight to the injected
 * RepaymentApplicationApi, with no state of its own.
 */
package ru.dc.feature.earlyRepayment.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.RepaymentApplicationApi
import ru.dc.network.request.RepaymentApplicationRequest
import ru.dc.network.response.RepaymentApplicationResponse

class EarlyRepaymentRepositoryImpl @Inject constructor(
    private val api: RepaymentApplicationApi,
) : EarlyRepaymentRepository {

    override suspend fun postRepaymentApplication(request: RepaymentApplicationRequest): Either<Failure, RepaymentApplicationResponse> {
        // The api's Either, Failure or response, is returned unchanged, so callers see exactly
        // what the api produced.
        return api.execute(request)
    }
}
