/*
 * Gives the debt-payment screen its payment URL and sends a simplified prolongation payment. The
 * URL comes from cached data, wrapped in DebtPayUiData. The payment reads the user token, then the
 * agreement external id, and builds a SimplifiedProlongationRequest for
 * SimplifiedProlongationUseCase. Each step returns Either<Failure, …>, so the first Left ends the
 * chain and is returned.
 */
package ru.dc.feature.debtPay.usecase

import arrow.core.Either
import arrow.core.flatten
import arrow.core.raise.either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.simplifiedProlongation.usecase.SimplifiedProlongationUseCase
import ru.dc.feature.debtPay.model.DebtPayUiData
import ru.dc.models.simplifiedProlongation.SimplifiedProlongationData
import ru.dc.network.request.simplifiedProlongation.SimplifiedProlongationRequest

class DebtPayUseCase @Inject constructor(
    private val cacheDataUseCase: CacheDataUseCase,
    private val userDataUseCase: UserDataUseCase,
    private val simplifiedProlongationUseCase: SimplifiedProlongationUseCase,
) {

    suspend fun getPayUrl(): Either<Failure, DebtPayUiData> = with(cacheDataUseCase.getCacheData()) {
        // map converts only a Right; a cache Failure passes through unchanged.
        map { DebtPayUiData(it.payUrlData.payUrl) }
    }

    suspend fun postSimplifiedProlongationPayment(): Either<Failure, SimplifiedProlongationData> {
        return either {
            // bind short-circuits, so if the token fails the external id is never read.
            val token = getToken().bind()
            val agreementExtId = getAgreementExtId().bind()
            with(
                SimplifiedProlongationRequest(
                    token = token.token,
                    extId = agreementExtId.extId
                )
            ) {
                simplifiedProlongationUseCase.postSimplifiedProlongationPayment(this)
            }
        }.flatten()
    }

    private suspend fun getToken() = userDataUseCase.getToken()
    private suspend fun getAgreementExtId() = cacheDataUseCase.getAgreementExtId()
}
