/*
 * Contract for loading the agreement list behind the application history and the details of one
 * agreement. Both calls suspend, and each returns either a Failure or the response body inside an
 * Either.
 */
package ru.dc.feature.appHistory.repository

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import ru.dc.network.request.agreement.AgreementRequestBody
import ru.dc.network.request.agreement.AgreementsRequestBody
import ru.dc.network.response.lastActiveAgreement.AgreementDataResponse
import ru.dc.network.response.lastActiveAgreement.AgreementsDataResponse

interface AppHistoryRepository {
	suspend fun getAppHistory(data: AgreementsRequestBody): Either<Failure, AgreementsDataResponse>
	suspend fun getAgreement(agreementRequest: AgreementRequestBody): Either<Failure, AgreementDataResponse>
}
