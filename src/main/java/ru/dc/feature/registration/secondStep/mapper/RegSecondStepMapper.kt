/*
 * Maps the network response for the second registration step into ApplicationData, returned as an
 * Either. An exception thrown while mapping ends up on the left as a SafeMapperError instead of
 * propagating to the caller.
 */
package ru.dc.feature.registration.secondStep.mapper

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.commonFeature.application.mapper.MapCommonApplication
import ru.dc.models.application.ApplicationData
import ru.dc.network.response.registration.RegSecondStepResponse

class RegSecondStepMapper @Inject constructor() : MapperExt<RegSecondStepResponse, ApplicationData> {
    override fun map(target: RegSecondStepResponse): Either<Failure, ApplicationData> {
        // Non-fatal mapping errors are wrapped into SafeMapperError
        return Either.catch {
            // A null data payload is not a failure: it yields a default ApplicationData on the
            // right.
            target.data?.let {
                MapCommonApplication.mapApplicationDataResponse(it)
            }?: ApplicationData()
        }.mapLeft { SafeMapperError(it) }
    }


}
