/*
 * Converts between the sixth registration step's models and network types: an extension builds the
 * outgoing request from the entered fields, and the mapper turns the response into application
 * data.
 */
package ru.dc.feature.registration.sixStep.mapper

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.commonFeature.application.mapper.MapCommonApplication
import ru.dc.feature.registration.sixStep.model.RegSixStepFields
import ru.dc.models.application.ApplicationData
import ru.dc.network.request.registration.RegSixStepRequest
import ru.dc.network.response.registration.RegSixStepResponse

class RegSixStepMapper @Inject constructor(
) : MapperExt<RegSixStepResponse, ApplicationData> {
    override fun map(target: RegSixStepResponse): Either<Failure, ApplicationData> {
        // Non-fatal mapping errors are wrapped into SafeMapperError
        return Either.catch {
            // A null data field yields a default ApplicationData instead of a failure; only an
            // exception thrown while mapping produces a Left.
            target.data?.let { MapCommonApplication.mapApplicationDataResponse(it) }
                ?: ApplicationData()
        }.mapLeft { SafeMapperError(it) }
    }
}

/**
 * Copies the four fields one to one, with no checks.
 */
fun RegSixStepFields.prepareRegSixStepRequest(): RegSixStepRequest {
    return RegSixStepRequest(
        extId = extId,
        photoWithCode = photoWithCode,
        photoPassport = photoPassport,
        photoPassportReg = photoPassportReg,
    )
}
