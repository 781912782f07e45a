/*
 * Maps a registration fourth-step response to ApplicationData, returning an Either so that mapping
 * exceptions become a Failure rather than being thrown.
 */
package ru.dc.feature.registration.fourthStep.mapper

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.commonFeature.application.mapper.MapCommonApplication
import ru.dc.models.application.ApplicationData
import ru.dc.network.response.registration.RegFourthStepResponse

class FourthRegStepMapper @Inject constructor() : MapperExt<RegFourthStepResponse, ApplicationData> {

    override fun map(target: RegFourthStepResponse): Either<Failure, ApplicationData> {
        return Either.catch {
            // When data is null, this returns an empty ApplicationData instead of an error. Any
            // exception from the shared mapper becomes SafeMapperError.
            target.data?.let { MapCommonApplication.mapApplicationDataResponse(it) } ?: ApplicationData()
        }.mapLeft {
            SafeMapperError(it)
        }
    }
}
