/*
 * Converts a first-step registration response into ApplicationData and returns any exception
 * thrown during conversion as a Left instead of throwing it.
 */
package ru.dc.feature.registration.firstStep.mapper

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.commonFeature.application.mapper.MapCommonApplication
import ru.dc.models.application.ApplicationData
import ru.dc.network.response.registration.RegFirstStepResponse

class RegFirstStepMapper @Inject constructor() :
    MapperExt<RegFirstStepResponse, ApplicationData> {

    override fun map(target: RegFirstStepResponse): Either<Failure, ApplicationData> {
        // A null applicationData yields a default ApplicationData rather than a failure, and
        // exceptions from the shared mapping are wrapped in SafeMapperError.
        return Either.catch {
            target.applicationData?.let(MapCommonApplication::mapApplicationDataResponse)
                ?: ApplicationData()
        }.mapLeft { SafeMapperError(it) }
    }
}
