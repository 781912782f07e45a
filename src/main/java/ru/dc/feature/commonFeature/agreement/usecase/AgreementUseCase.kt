/*
 * Fetches agreement data through the handler and caches it when the call succeeds.
 */
package ru.dc.feature.commonFeature.agreement.usecase

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.commonFeature.agreement.handler.AgreementHandler
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData

class AgreementUseCase @Inject constructor(
    private val agreementHandler: AgreementHandler,
    private val cacheDataUseCase: CacheDataUseCase
) {
    suspend fun getAgreement(token: String, extId: String): Either<Failure, AgreementData> {
        // also returns the handler's result unchanged; only a Right triggers the cache write, so a
        // Left passes back its Failure without touching the cache.
        return agreementHandler.postAgreement(token, extId).also {
            if (it is Either.Right) saveAgreementDataLocally(it.value)
        }
    }

    /**
     * Called from getAgreement, so its result comes back only after this cache write finishes.
     */
    private suspend fun saveAgreementDataLocally(data: AgreementData) {
        cacheDataUseCase.saveAgreementDataLocally(data)
    }
}
