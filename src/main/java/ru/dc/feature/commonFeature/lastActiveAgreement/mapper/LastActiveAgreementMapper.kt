/*
 * Converts an AgreementDataResponse into AgreementData, wrapping any exception thrown during
 * conversion in a SafeMapperError Left instead of letting it propagate.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.mapper

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.network.response.lastActiveAgreement.AgreementDataResponse

class LastActiveAgreementMapper @Inject constructor() : MapperExt<AgreementDataResponse, AgreementData> {
    override fun map(target: AgreementDataResponse): Either<Failure, AgreementData> = Either.catch {
        // A null data field yields a default AgreementData rather than a failure. Only a non-null
        // payload is handed to MapCommonLastActiveAgreement.
        target.data?.let { MapCommonLastActiveAgreement.mapLastActiveAgreementResponse(it) } ?: AgreementData()
    }.mapLeft { SafeMapperError(it) }
}
