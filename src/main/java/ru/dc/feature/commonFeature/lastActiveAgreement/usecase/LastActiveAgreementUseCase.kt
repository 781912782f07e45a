/*
 * Fetches the last active agreement for a token through the handler, then writes it to the local
 * cache before returning it to the caller.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.usecase

import arrow.core.Either
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.commonFeature.lastActiveAgreement.handler.LastActiveAgreementHandler
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementDataLocally
import ru.dc.network.request.Token

class LastActiveAgreementUseCase @Inject constructor(
    private val handler: LastActiveAgreementHandler,
    private val cacheDataUseCase: CacheDataUseCase
) {

    suspend fun postLastActiveAgreement(token: Token): Either<Failure, AgreementData> =
        either {
            // bind() ends the either block early with the handler's Failure, so on an error
            // nothing is cached and that Failure is returned.
            val data = handler.postLastActiveAgreement(token).bind()
            // The result of caching does not affect the returned data
            saveAgreementDataLocally(data)
            data
        }

    /**
     * Delegates to the cache use case; postLastActiveAgreement discards the Either this returns.
     */
    private suspend fun saveAgreementDataLocally(
        agreementData: AgreementData
    ): Either<Failure, AgreementDataLocally> =
        cacheDataUseCase.saveAgreementDataLocally(agreementData)

}
