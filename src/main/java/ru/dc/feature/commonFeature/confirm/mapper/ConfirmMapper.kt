/*
 * Turns an ApplicationResponse into ApplicationData wrapped in an Either. The nested data is
 * mapped by MapCommonApplication, and a default ApplicationData is used when the response carries
 * none. Any non-fatal exception thrown while mapping becomes a SafeMapperError on the Left.
 */
package ru.dc.feature.commonFeature.confirm.mapper

import arrow.core.Either
import arrow.core.left
import arrow.core.nonFatalOrThrow
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.commonFeature.application.mapper.MapCommonApplication
import ru.dc.models.application.ApplicationData
import ru.dc.network.response.application.ApplicationResponse

class ConfirmMapper @Inject constructor() : MapperExt<ApplicationResponse, ApplicationData> {
    override fun map(target: ApplicationResponse): Either<Failure, ApplicationData> {
        val either = try {
            (target.applicationData?.let { MapCommonApplication.mapApplicationDataResponse(it) }
                ?: ApplicationData()).right()
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables such as VirtualMachineError or coroutine
            // cancellation, so only ordinary exceptions reach the Left.
            e.nonFatalOrThrow().left()
        }
        return when (either) {
            is Either.Right -> either.value.right()
            is Either.Left -> SafeMapperError(either.value).left()
        }
    }
}
