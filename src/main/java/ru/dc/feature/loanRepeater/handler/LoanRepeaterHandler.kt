/*
 * Confirms a loan application with the user's two credit-history consents and, once that succeeds,
 * reads whether the user is a repeat user, packing both into a payload. Inside the either block
 * each bind short-circuits, so a confirmation Failure is returned unchanged and the user-data
 * lookup never runs.
 */
package ru.dc.feature.loanRepeater.handler

import arrow.core.Either
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.confirm.usecase.ConfirmUseCase
import ru.dc.feature.loanRepeater.model.data.LoanRepeaterPayload
import ru.dc.network.request.ExtId

class LoanRepeaterHandler @Inject constructor(
    private val confirmUseCase: ConfirmUseCase,
    private val userDataUseCase: UserDataUseCase
) {
    /**
     * Both consent flags are passed through as given, so false values are sent rather than
     * skipped.
     */
    suspend fun confirmApplication(
        extId: ExtId,
        cbAgreeCreditHistoryValue: Boolean,
        cbAgreeCreditHistoryCollectionAgencyValue: Boolean
    ): Either<Failure, LoanRepeaterPayload> = either {
        // The confirmed application data is not used further, only its failure matters
        confirmUseCase.postConfirmWithCreditHistory(
            extId = extId,
            cbAgreeCreditHistory = cbAgreeCreditHistoryValue,
            cbAgreeCreditHistoryCollectionAgency = cbAgreeCreditHistoryCollectionAgencyValue
        ).bind()
        // A Failure from this lookup becomes the result in place of a payload.
        val isRepeatUser = userDataUseCase.isRepeatUser().bind()

        LoanRepeaterPayload(
            extId = extId,
            isRepeatUser = isRepeatUser
        )
    }
}
