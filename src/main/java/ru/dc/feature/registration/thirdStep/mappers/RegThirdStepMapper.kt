/*
 * Maps the third registration step response into ApplicationData by passing its data to
 * MapCommonApplication.mapApplicationDataResponse. Any exception thrown while mapping is returned
 * as a SafeMapperError Left.
 */
package ru.dc.feature.registration.thirdStep.mappers

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.commonFeature.application.mapper.MapCommonApplication
import ru.dc.models.application.ApplicationData
import ru.dc.network.response.registration.RegThirdStepResponse

class RegThirdStepMapper @Inject constructor() :
    MapperExt<RegThirdStepResponse, ApplicationData> {

    override fun map(target: RegThirdStepResponse): Either<Failure, ApplicationData> {
        return Either.catch {
            // A null data field falls back to ApplicationData with its default values instead of
            // failing.
            val data =
                target.data?.let { MapCommonApplication.mapApplicationDataResponse(it) }
                    ?: ApplicationData()
            data
        }.mapLeft { throwable -> SafeMapperError(throwable) }
    }
}
