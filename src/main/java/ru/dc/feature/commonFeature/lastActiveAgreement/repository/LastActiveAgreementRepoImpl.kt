/*
 * Implements the agreement repository by handing the request body to the API that Dagger injects
 * through the constructor.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.LastActiveAgreementApi
import ru.dc.network.request.agreement.AgreementsRequestBody
import ru.dc.network.response.lastActiveAgreement.AgreementDataResponse

class LastActiveAgreementRepoImpl @Inject constructor(
    private val api: LastActiveAgreementApi
) : LastActiveAgreementRepo {
    /**
     * There is no mapping or error handling here: whatever Either the API's execute returns, a
     * Failure or a response, is passed back unchanged.
     */
    override suspend fun postLastActiveAgreement(
        agreementsRequestBody: AgreementsRequestBody
    ): Either<Failure, AgreementDataResponse> =
        api.execute(agreementsRequestBody)
}
