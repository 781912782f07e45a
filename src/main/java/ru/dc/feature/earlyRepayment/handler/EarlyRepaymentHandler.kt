/*
 * Groups early-repayment operations, each returning an Arrow Either with a Failure on the left, so
 * errors travel as values. Link requests and saving the web-view argument go straight to injected
 * use cases, while submitting an application chains the token lookup, the repository call and the
 * mapping, stopping at the first Failure.
 */
package ru.dc.feature.earlyRepayment.handler

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.flatten
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.payments.getRepaymentLink.model.RepaymentData
import ru.dc.feature.commonFeature.payments.getRepaymentLink.usecase.GetRepaymentLinkUseCase
import ru.dc.feature.earlyRepayment.mapper.EarlyRepaymentMapper
import ru.dc.feature.earlyRepayment.model.RepaymentApplicationData
import ru.dc.feature.earlyRepayment.repository.EarlyRepaymentRepository
import ru.dc.feature.paymentWebView.model.data.PayWebViewArg
import ru.dc.models.earlyRepayment.PaymentArg
import ru.dc.network.request.RepaymentApplicationRequest
import ru.dc.network.request.Token
import ru.dc.network.request.repaymentLink.PayRequest

class EarlyRepaymentHandler @Inject constructor(
    private val cacheDataUseCase: CacheDataUseCase,
    private val userDataUseCase: UserDataUseCase,
    private val getRepaymentLinkUseCase: GetRepaymentLinkUseCase,
    private val repository: EarlyRepaymentRepository,
    private val mapper: EarlyRepaymentMapper
) {

    suspend fun postGetRepaymentLink(request: PayRequest): Either<Failure, RepaymentData> =
        getRepaymentLinkUseCase.postGetRepaymentLink(request)

    suspend fun postRepaymentApplication(
        amount: Double,
        extId: String
    ): Either<Failure, RepaymentApplicationData> =
        either {
            // bind() exits the either block on a Left, so no request is sent without a token.
            val token: String = getToken().bind().token
            val request = RepaymentApplicationRequest(token, extId, amount)
            // The block itself yields an Either, which makes the outer result nested; flatten()
            // collapses it, so a Left from the token, the repository or the mapper becomes the
            // result.
            return@either repository.postRepaymentApplication(request).flatMap { response ->
                mapper.map(response)
            }
        }.flatten()

    /**
     * A failed cache read passes through unchanged; only paymentArgCache is kept from a successful
     * one.
     */
    suspend fun getEarlyRepaymentArgFromCache(): Either<Failure, PaymentArg> =
        cacheDataUseCase.getCacheData().map { cacheData ->
            cacheData.paymentArgCache
        }

    suspend fun savePayWebViewArg(args: PayWebViewArg): Either<Failure, PayWebViewArg> =
        cacheDataUseCase.savePayWebViewArg(args)

    private suspend fun getToken(): Either<Failure, Token> =
        userDataUseCase.getToken()

}
