/*
 * Turns a CopyLastAppResponse into CopyLastAppData by reusing the shared application-data mapping.
 * Ordinary exceptions are not thrown to the caller; they are returned as a Left holding
 * SafeMapperError.
 */
package ru.dc.feature.calculator.mapper

import arrow.core.Either
import arrow.core.left
import arrow.core.nonFatalOrThrow
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.calculator.model.copyLastApplication.CopyLastAppData
import ru.dc.feature.commonFeature.application.mapper.MapCommonApplication
import ru.dc.models.application.ApplicationData
import ru.dc.network.response.copyLastApplication.CopyLastAppResponse

class CopyLastApplicationMapper @Inject constructor():
    MapperExt<CopyLastAppResponse, CopyLastAppData> {

    override fun map(target: CopyLastAppResponse): Either<Failure, CopyLastAppData> {
        // Non-fatal mapping errors are wrapped into SafeMapperError
        val result = try {
            with(target) {
                // A present data block goes through MapCommonApplication, and any exception thrown
                // there lands in the catch below.
                data?.let { appData ->
                    CopyLastAppData(MapCommonApplication.mapApplicationDataResponse(appData))
                } ?: let {
                    // A missing data block is not treated as an error: the result is a Right
                    // holding an ApplicationData built from its default constructor values.
                    CopyLastAppData(ApplicationData())
                }
            }.right()
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables such as VirtualMachineError or coroutine
            // cancellation, so only non-fatal ones become a Left.
            e.nonFatalOrThrow().left()
        }
        return result.mapLeft { SafeMapperError(it) }
    }

}
