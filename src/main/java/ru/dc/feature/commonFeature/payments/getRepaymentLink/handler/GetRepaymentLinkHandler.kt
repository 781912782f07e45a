/*
 * Fetches a repayment link from the repository for the given pay request and, on success, converts
 * the raw response into RepaymentData through the mapper. Any Left from the repository is passed
 * through as it is.
 */
package ru.dc.feature.commonFeature.payments.getRepaymentLink.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.commonFeature.payments.getRepaymentLink.mapper.GetRepaymentLinkMapper
import ru.dc.feature.commonFeature.payments.getRepaymentLink.model.RepaymentData
import ru.dc.feature.commonFeature.payments.getRepaymentLink.repository.GetRepaymentLinkRepo
import ru.dc.network.request.repaymentLink.PayRequest
import ru.dc.network.response.repaymentLink.RepaymentResponse

class GetRepaymentLinkHandler @Inject constructor(
    private val repaymentLinkRepo: GetRepaymentLinkRepo,
    private val repaymentLinkMapper: GetRepaymentLinkMapper
) {

    suspend fun postGetRepaymentLink(request: PayRequest): Either<Failure, RepaymentData> {
        return when (val payInfo = repaymentLinkRepo.postGetRepaymentLink(request)) {
            is Either.Right<RepaymentResponse> -> {
                // The mapper's own Either is returned directly, so a mapping failure also comes
                // back as a Left instead of being wrapped again.
                repaymentLinkMapper.map(payInfo.value)
            }
            else -> payInfo as Either<Failure, RepaymentData>
        }
    }
}
