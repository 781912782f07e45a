/*
 * Fetches the last active agreement for a token. The token's value is wrapped in an
 * AgreementsRequestBody and posted through the repository, and a successful response is passed to
 * the mapper.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.handler

import arrow.core.Either
import arrow.core.flatMap
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.commonFeature.lastActiveAgreement.mapper.LastActiveAgreementMapper
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.feature.commonFeature.lastActiveAgreement.repository.LastActiveAgreementRepo
import ru.dc.network.request.Token
import ru.dc.network.request.agreement.AgreementsRequestBody

class LastActiveAgreementHandler @Inject constructor(
    private val repository: LastActiveAgreementRepo,
    private val mapper: LastActiveAgreementMapper
) {

    /**
     * flatMap runs the mapper only on a Right. A repository Failure is returned unchanged, and a
     * mapping error becomes the resulting Left.
     */
    suspend fun postLastActiveAgreement(token: Token): Either<Failure, AgreementData> =
        repository.postLastActiveAgreement(AgreementsRequestBody(token = token.value)).flatMap(mapper::map)
}
