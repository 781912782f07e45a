/*
 * Implements the repayment-link repository by passing each request straight to the injected
 * GetRepaymentLinkApi and returning its result.
 */
package ru.dc.feature.commonFeature.payments.getRepaymentLink.repository

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.network.api.GetRepaymentLinkApi
import ru.dc.network.request.repaymentLink.PayRequest
import ru.dc.network.response.repaymentLink.RepaymentResponse

class GetRepaymentLinkRepoImpl @Inject constructor(
    private val repaymentLinkApi: GetRepaymentLinkApi
): GetRepaymentLinkRepo {

    override suspend fun postGetRepaymentLink(request: PayRequest): Either<Failure, RepaymentResponse> {
        // Nothing is mapped or caught here, so whatever Either the API's execute produces reaches
        // the caller as it is.
        return repaymentLinkApi.execute(request)
    }

}
