/*
 * Declares the contract for sending an agreements request body and getting back either a Failure
 * or the agreement data response.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.request.agreement.AgreementsRequestBody
import ru.dc.network.response.lastActiveAgreement.AgreementDataResponse

interface LastActiveAgreementRepo {

    suspend fun postLastActiveAgreement(agreementsRequestBody: AgreementsRequestBody): Either<Failure, AgreementDataResponse>

}
