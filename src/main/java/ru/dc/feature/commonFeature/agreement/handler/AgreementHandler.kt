/*
 * Posts a token and external id through the repository and turns a successful response into
 * agreement data.
 */
package ru.dc.feature.commonFeature.agreement.handler

import arrow.core.Either
import arrow.core.flatMap
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.commonFeature.agreement.mapper.AgreementMapper
import ru.dc.feature.commonFeature.agreement.repository.AgreementRepo
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.network.request.agreement.AgreementRequestBody

class AgreementHandler @Inject constructor(
    private val agreementRepo: AgreementRepo,
    private val agreementMapper: AgreementMapper
) {
    suspend fun postAgreement(token: String, extId: String): Either<Failure, AgreementData> {
        // flatMap runs the mapper only on a Right result, so a repository Failure is returned as
        // is and a mapping failure becomes the new Left.
        return agreementRepo
            .postAgreement(AgreementRequestBody(token, extId))
            .flatMap { agreementMapper.map(it) }
    }
}
