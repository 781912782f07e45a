/*
 * Builds a ConfirmRequest from an ExtId and passes it to ConfirmHandler, returning that handler's
 * Either of Failure or ApplicationData as is.
 */
package ru.dc.feature.commonFeature.confirm.usecase

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.commonFeature.confirm.handler.ConfirmHandler
import ru.dc.models.application.ApplicationData
import ru.dc.network.request.ConfirmRequest
import ru.dc.network.request.ExtId

class ConfirmUseCase @Inject constructor(
    private val confirmHandler: ConfirmHandler
) {
    suspend fun postConfirm(extId: ExtId): Either<Failure, ApplicationData> =
        confirmHandler.postConfirm(ConfirmRequest(extId = extId.value))

    /**
     * Works like postConfirm but also sends the two credit-history consent flags: isConsentCH
     * takes cbAgreeCreditHistory and isConsentCHCA takes cbAgreeCreditHistoryCollectionAgency.
     */
    suspend fun postConfirmWithCreditHistory(
        extId: ExtId,
        cbAgreeCreditHistory: Boolean,
        cbAgreeCreditHistoryCollectionAgency: Boolean
    ): Either<Failure, ApplicationData> = confirmHandler.postConfirm(
        ConfirmRequest(
            extId = extId.value,
            isConsentCH = cbAgreeCreditHistory,
            isConsentCHCA = cbAgreeCreditHistoryCollectionAgency
        )
    )
}
