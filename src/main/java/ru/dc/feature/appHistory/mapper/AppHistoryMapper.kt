/*
 * Converts a single agreement response into AgreementData by passing its payload to the shared
 * last-active-agreement mapping, and returns either the model or a failure.
 */
package ru.dc.feature.appHistory.mapper

import arrow.core.Either
import arrow.core.left
import arrow.core.nonFatalOrThrow
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.commonFeature.lastActiveAgreement.mapper.MapCommonLastActiveAgreement
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.network.response.lastActiveAgreement.AgreementDataResponse

class AppHistoryMapper @Inject constructor(

) : MapperExt<AgreementDataResponse, AgreementData> {

    // Non-fatal mapping errors are wrapped into SafeMapperError
    override fun map(target: AgreementDataResponse): Either<Failure, AgreementData> =
        try {
            // A response with no data gives a default-constructed AgreementData, not a failure.
            // Only a thrown exception produces Left.
            val response = target.data

            (response
                ?.let { MapCommonLastActiveAgreement.mapLastActiveAgreementResponse(it) }
                ?: AgreementData()).right()
        } catch (e: Throwable) {
            // As in the cache mapper, fatal throwables are rethrown here and are not wrapped.
            e.nonFatalOrThrow().left()
        }.mapLeft { SafeMapperError(it) }

}
