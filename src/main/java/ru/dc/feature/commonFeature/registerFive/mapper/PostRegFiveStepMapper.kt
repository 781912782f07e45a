/*
 * Turns the fifth step response into ApplicationData; any exception thrown while mapping is caught
 * and returned as a SafeMapperError Left.
 */
package ru.dc.feature.commonFeature.registerFive.mapper

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.commonFeature.application.mapper.MapCommonApplication
import ru.dc.models.application.ApplicationData
import ru.dc.network.response.registration.RegFiveStepResponse

class PostRegFiveStepMapper @Inject constructor() : MapperExt<RegFiveStepResponse, ApplicationData> {
    override fun map(target: RegFiveStepResponse): Either<Failure, ApplicationData> =
        Either
            .catch {
                // A missing data payload gives a default ApplicationData, not a failure.
                target.data?.let { MapCommonApplication.mapApplicationDataResponse(it) } ?: ApplicationData()
            }
            .mapLeft { SafeMapperError(it) }
}
