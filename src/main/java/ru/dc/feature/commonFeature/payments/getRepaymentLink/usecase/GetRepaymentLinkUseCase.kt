/*
 * Exposes repayment-link retrieval to callers by delegating to GetRepaymentLinkHandler, which
 * yields RepaymentData rather than the network response.
 */
package ru.dc.feature.commonFeature.payments.getRepaymentLink.usecase

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.feature.commonFeature.payments.getRepaymentLink.handler.GetRepaymentLinkHandler
import ru.dc.feature.commonFeature.payments.getRepaymentLink.model.RepaymentData
import ru.dc.network.request.repaymentLink.PayRequest

class GetRepaymentLinkUseCase @Inject constructor(
    private val getRepaymentLinkHandler: GetRepaymentLinkHandler
) {

    /**
     * The handler's Either is returned as it is. Failures and data pass through without any extra
     * logic in this use case.
     */
    suspend fun postGetRepaymentLink(request: PayRequest): Either<Failure, RepaymentData> =
        getRepaymentLinkHandler.postGetRepaymentLink(request)

}
