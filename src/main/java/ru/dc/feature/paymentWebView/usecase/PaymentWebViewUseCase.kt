/*
 * Supports a payment web view in three ways: it sorts each URL the view is about to load into
 * success, failure, cancel or unknown, it reads the page address from cached data, and it reports
 * a payment step to the partial-payments service. Each method returns an Either, so a Failure from
 * the cache, user data or the service is passed back instead of thrown.
 */
package ru.dc.feature.paymentWebView.usecase

import android.webkit.WebResourceRequest
import arrow.core.Either
import arrow.core.raise.either
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.payments.partials.usecase.PaymentsPartialsUseCase
import ru.dc.feature.paymentWebView.model.data.PayWebViewArg

class PaymentWebViewUseCase @Inject constructor(
    private val paymentsPartialsUseCase: PaymentsPartialsUseCase,
    private val userDataUseCase: UserDataUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
) {
    sealed class PaymentWebViewUrlOverrideResult {
        data object SuccessUrl : PaymentWebViewUrlOverrideResult()
        data object FailureUrl : PaymentWebViewUrlOverrideResult()
        data object CancelUrl : PaymentWebViewUrlOverrideResult()
        data object UnknownUrl : PaymentWebViewUrlOverrideResult()
    }

    /**
     * Checks are case-insensitive substring matches tried in order, so a URL containing the
     * success address wins even if it also contains another. A null request or URL becomes an
     * empty string and gives UnknownUrl. This method never returns a Left.
     */
    fun checkLink(request: WebResourceRequest?): Either<Failure, PaymentWebViewUrlOverrideResult> {
        val url = request?.url?.toString() ?: ""
        return when {
            url.contains("https://payments.example/pay/success", true) -> PaymentWebViewUrlOverrideResult.SuccessUrl.right()
            url.contains("https://payments.example/pay/fail", true) -> PaymentWebViewUrlOverrideResult.FailureUrl.right()
            url.contains("https://payments.example/pay/cancel", true) -> PaymentWebViewUrlOverrideResult.CancelUrl.right()

            else -> PaymentWebViewUrlOverrideResult.UnknownUrl.right()
        }
    }

    suspend fun getPaymentWebViewUrl(): Either<Failure, PayWebViewArg> = cacheDataUseCase
        .getCacheData()
        .map { cacheData ->
            PayWebViewArg(
                url = cacheData.payWebViewArg.url,
            )
        }

    /**
     * Each bind stops at the first Left, so with no token the agreement id is never read and
     * nothing is posted. The result is the response's success flag.
     */
    suspend fun postPaymentsPartials(paymentStep: Int): Either<Failure, Boolean> = either {
        val token = userDataUseCase.getToken().bind()
        val agreementExtId = cacheDataUseCase.getAgreementExtId().bind()
        paymentsPartialsUseCase
            .postPaymentsPartials(
                token = token.token,
                extId = agreementExtId.extId,
                paymentStep = paymentStep,
            )
            .bind()
            .success
    }
}
