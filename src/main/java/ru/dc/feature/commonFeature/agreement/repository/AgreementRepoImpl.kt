/*
 * Fulfils the agreement repository contract by handing the request body straight to the injected
 * API client.
 */
package ru.dc.feature.commonFeature.agreement.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.agreement.AgreementApi
import ru.dc.network.request.agreement.AgreementRequestBody
import ru.dc.network.response.lastActiveAgreement.AgreementDataResponse

class AgreementRepoImpl @Inject constructor(
    private val agreementApi: AgreementApi
) : AgreementRepo {

    override suspend fun postAgreement(agreementRequest: AgreementRequestBody): Either<Failure, AgreementDataResponse> {
        // The API's Either is returned as is, so results and failures pass through without
        // mapping.
        return agreementApi.execute(agreementRequest)
    }
}
