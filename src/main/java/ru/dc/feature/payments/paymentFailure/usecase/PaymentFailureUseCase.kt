/*
 * Reads the cached payment web-view data and the stored user's extId through two independent
 * suspend calls. Each call returns an Either, so a failed read reaches the caller as a Failure on
 * the left instead of as an exception. Neither method depends on the other being called first.
 */
package ru.dc.feature.payments.paymentFailure.usecase

import arrow.core.Either
import arrow.core.right

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.models.paymentWebView.PaymentWebViewArg

class PaymentFailureUseCase @Inject constructor(
    private val cacheDataUseCase: CacheDataUseCase,
    private val userDataUseCase: UserDataUseCase
) {

    /**
     * Only the payWebViewArg field of the cached data (the one the payment screens write) is used.
     * A cache read failure is passed through unchanged.
     */
    suspend fun getPaymentWebViewData(): Either<Failure, PaymentWebViewArg> {
        return when (val getCacheDataUseCaseResult = cacheDataUseCase.getCacheData()) {
            is Either.Right -> {
                // A new PaymentWebViewArg is built from extId and url, so the cached object itself
                // is not handed out.
                getCacheDataUseCaseResult.value.payWebViewArg.let { PaymentWebViewArg(extId = it.extId, url = it.url) }.right()
            }

            is Either.Left -> {
                getCacheDataUseCaseResult
            }
        }
    }

    suspend fun getExtId(): Either<Failure, String> {
        return when (val getUserDataUseCaseResult = userDataUseCase.getUserData()) {
            is Either.Right -> {
                // Only extId is taken from the user data; the rest is dropped.
                getUserDataUseCaseResult.value.extId.right()
            }

            is Either.Left -> {
                // A user-data read failure goes back unchanged as the Left.
                getUserDataUseCaseResult
            }
        }
    }
}
