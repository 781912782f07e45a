/*
 * Converts a nullable application response into ApplicationData, reporting any thrown exception as
 * a Failure.
 */
package ru.dc.feature.commonFeature.application.mapper

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.models.application.ApplicationData
import ru.dc.network.response.copyLastApplication.ApplicationDataResponse

class ApplicationMapper @Inject constructor(
) : MapperExt<ApplicationDataResponse?, ApplicationData> {

    override fun map(target: ApplicationDataResponse?): Either<Failure, ApplicationData> =
        Either.catch {
            // A null response yields a default ApplicationData; an exception from the shared
            // mapping is wrapped in SafeMapperError.
            target?.let { MapCommonApplication.mapApplicationDataResponse(it) } ?: ApplicationData()
        }.mapLeft { SafeMapperError(it) }
}
