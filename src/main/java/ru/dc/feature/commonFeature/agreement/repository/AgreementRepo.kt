/*
 * Declares the contract for sending an agreement request and getting back either agreement data or
 * a Failure.
 */
package ru.dc.feature.commonFeature.agreement.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.request.agreement.AgreementRequestBody
import ru.dc.network.response.lastActiveAgreement.AgreementDataResponse

interface AgreementRepo {
    suspend fun postAgreement(agreementRequest: AgreementRequestBody): Either<Failure, AgreementDataResponse>
}
