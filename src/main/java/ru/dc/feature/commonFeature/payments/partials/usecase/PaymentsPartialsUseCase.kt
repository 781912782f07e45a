/*
 * Posts partial-payment details through the handler and, when that succeeds, stores the returned
 * data through the cache use case before handing it back. Inside the either block, bind stops the
 * block at the first Failure, so a failed post returns that Failure and caches nothing.
 */
package ru.dc.feature.commonFeature.payments.partials.usecase

import arrow.core.Either
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.commonFeature.payments.partials.handler.PaymentsPartialsHandler
import ru.dc.feature.commonFeature.payments.partials.model.PaymentsPartialsData

class PaymentsPartialsUseCase @Inject constructor(
    private val paymentsPartialsHandler: PaymentsPartialsHandler,
    private val cacheDataUseCase: CacheDataUseCase,
) {
    suspend fun postPaymentsPartials(
        token: String,
        extId:String,
        paymentStep:Int,
    ): Either<Failure, PaymentsPartialsData> = either {
        val data = paymentsPartialsHandler.postPaymentsPartials(
            token = token,
            extId = extId,
            paymentStep = paymentStep
        ).bind()
        // Reached only after bind succeeded, so callers receive data only once it has been cached.
        savePaymentsPartials(data)
        data
    }

    private suspend fun savePaymentsPartials(data: PaymentsPartialsData) {
        cacheDataUseCase.savePaymentsPartialsData(data)
    }
}
