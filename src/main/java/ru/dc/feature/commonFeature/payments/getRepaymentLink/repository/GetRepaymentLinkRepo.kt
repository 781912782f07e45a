/*
 * Declares how a repayment-link request is posted, returning either a Failure or the raw
 * RepaymentResponse.
 */
package ru.dc.feature.commonFeature.payments.getRepaymentLink.repository

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import ru.dc.network.request.repaymentLink.PayRequest
import ru.dc.network.response.repaymentLink.RepaymentResponse

interface GetRepaymentLinkRepo {
    suspend fun postGetRepaymentLink(request: PayRequest): Either<Failure, RepaymentResponse>
}
