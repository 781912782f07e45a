/*
 * Converts an agreement response into agreement data, reporting any thrown exception as a mapping
 * failure.
 */
package ru.dc.feature.commonFeature.agreement.mapper

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.commonFeature.lastActiveAgreement.mapper.MapCommonLastActiveAgreement
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.network.response.lastActiveAgreement.AgreementDataResponse

class AgreementMapper @Inject constructor() :
    MapperExt<AgreementDataResponse, AgreementData> {
    /**
     * Exceptions thrown inside the block are caught as Left, and mapLeft wraps them in
     * SafeMapperError.
     */
    override fun map(target: AgreementDataResponse): Either<Failure, AgreementData> = Either.catch {
        // When data is null, a default-constructed AgreementData is returned instead of a failure.
        target.data?.let {
            MapCommonLastActiveAgreement.mapLastActiveAgreementResponse(it)
        } ?: AgreementData()
    }.mapLeft { SafeMapperError(it) }
}
