/*
 * Implements AppHistoryRepository by passing each request body straight to its matching injected
 * API. The list request goes to AgreementsApi and the single-agreement request goes to
 * AgreementApi. Neither method maps, caches or handles errors, so the Either returned by each
 * execute call reaches the caller unchanged.
 */
package ru.dc.feature.appHistory.repository

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.network.api.agreement.AgreementApi
import ru.dc.network.api.agreement.AgreementsApi
import ru.dc.network.request.agreement.AgreementRequestBody
import ru.dc.network.request.agreement.AgreementsRequestBody
import ru.dc.network.response.lastActiveAgreement.AgreementDataResponse
import ru.dc.network.response.lastActiveAgreement.AgreementsDataResponse

class AppHistoryRepositoryImpl @Inject constructor(
	private val agreementApi: AgreementApi,
	private val agreementsApi: AgreementsApi
) : AppHistoryRepository {

	override suspend fun getAppHistory(
		data: AgreementsRequestBody
	): Either<Failure, AgreementsDataResponse> {
		return agreementsApi.execute(data)
	}

	override suspend fun getAgreement(
		agreementRequest: AgreementRequestBody
	): Either<Failure, AgreementDataResponse> {
		return agreementApi.execute(agreementRequest)
	}
}
