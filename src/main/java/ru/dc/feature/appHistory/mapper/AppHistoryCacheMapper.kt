/*
 * Converts a cached agreements response into the AppHistory model by turning each response item
 * into an AgreementsData, and returns either the model or a failure.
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
import ru.dc.feature.appHistory.model.AppHistory
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementsData
import ru.dc.network.response.lastActiveAgreement.AgreementsDataResponse

class AppHistoryCacheMapper @Inject constructor() : MapperExt<AgreementsDataResponse, AppHistory> {

    // Non-fatal mapping errors are wrapped into SafeMapperError
    override fun map(target: AgreementsDataResponse): Either<Failure, AppHistory> =
        try {
            // A null list yields an empty history. Within each item, a null extId or number
            // becomes an empty string and a null type becomes 0.
            AppHistory(
                data = target.data?.map {
                    AgreementsData(
                        extId = it.extId ?: "",
                        number = it.number ?: "",
                        type = it.type ?: 0
                    )
                } ?: emptyList()
            ).right()
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables instead of returning them as Left, so only
            // recoverable errors reach SafeMapperError.
            e.nonFatalOrThrow().left()
        }.mapLeft { SafeMapperError(it) }

}
