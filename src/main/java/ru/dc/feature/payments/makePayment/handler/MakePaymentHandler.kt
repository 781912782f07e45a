/*
 * Groups the payment-screen operations in one injectable class that delegates to user-data, cache,
 * partial-payment and repayment-link use cases and returns every result as Either<Failure, ...>.
 * Only the partial-payment request combines sources: it reads the token and the agreement external
 * id, then passes both to the partials call. The other methods each pass straight through to one
 * use case.
 */
package ru.dc.feature.payments.makePayment.handler

import arrow.core.Either
import arrow.core.flatten
import arrow.core.raise.either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.payments.getRepaymentLink.model.RepaymentData
import ru.dc.feature.commonFeature.payments.getRepaymentLink.usecase.GetRepaymentLinkUseCase
import ru.dc.feature.commonFeature.payments.partials.model.PaymentsPartialsData
import ru.dc.feature.commonFeature.payments.partials.usecase.PaymentsPartialsUseCase
import ru.dc.feature.paymentWebView.model.data.PayWebViewArg
import ru.dc.feature.payments.makePayment.model.MakePaymentArg
import ru.dc.models.earlyRepayment.PaymentArg
import ru.dc.network.request.ExtId
import ru.dc.network.request.Token
import ru.dc.network.request.repaymentLink.PayRequest

class MakePaymentHandler @Inject constructor(
    private val userDataUseCase: UserDataUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
    private val paymentsPartialsUseCase: PaymentsPartialsUseCase,
    private val getRepaymentLinkUseCase: GetRepaymentLinkUseCase,
) {
    suspend fun postPaymentsPartials(
        paymentStep: Int,
    ): Either<Failure, PaymentsPartialsData> = either {
        // The token is read before the external id, and bind stops at the first Left, so a token
        // failure skips both the id lookup and the request. flatten then merges the use case's own
        // Either into the outer one.
        paymentsPartialsUseCase.postPaymentsPartials(
            token = getToken().bind().token,
            extId = getAgreementExtId().bind().extId,
            paymentStep = paymentStep
        )
    }.flatten()

    suspend fun postGetRepaymentLink(request: PayRequest): Either<Failure, RepaymentData> =
        getRepaymentLinkUseCase.postGetRepaymentLink(request)

    suspend fun savePayWebViewArg(args: PayWebViewArg): Either<Failure, PayWebViewArg> =
        cacheDataUseCase.savePayWebViewArg(args)

    /**
     * Returns the cache read's Failure, or otherwise the makePaymentArgCache field of the cached
     * data.
     */
    suspend fun getMakePaymentData(): Either<Failure, MakePaymentArg> = either {
        cacheDataUseCase.getCacheData().bind().makePaymentArgCache
    }

    /**
     * Performs no navigation itself and only saves the argument through the cache use case.
     */
    suspend fun navigationToEarlyRepaymentScreen(paymentArg: PaymentArg): Either<Failure, PaymentArg> =
        cacheDataUseCase
            .saveEarlyRepaymentArgData(paymentArg)

    private suspend fun getToken(): Either<Failure, Token> =
        userDataUseCase.getToken()

    private suspend fun getAgreementExtId(): Either<Failure, ExtId> =
        cacheDataUseCase.getAgreementExtId()
}
