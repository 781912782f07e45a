/*
 * Maps an EditingResponse to an EditingModel, treating a missing result as false. Any non-fatal
 * exception from mapping is returned as a SafeMapperError on the Left.
 */
package ru.dc.feature.commonFeature.correction.mapper

import arrow.core.Either
import arrow.core.left
import arrow.core.nonFatalOrThrow
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.models.EditingModel
import ru.dc.network.response.EditingResponse

class EditingMapper @Inject constructor() : MapperExt<EditingResponse, EditingModel> {
    override fun map(target: EditingResponse): Either<Failure, EditingModel> {
        val either = try {
            // A response without the result field yields EditingModel(result = false).
            EditingModel(result = target.result ?: false).right()
        } catch (e: Throwable) {
            e.nonFatalOrThrow().left()
        }
        return when (either) {
            is Either.Right -> either.value.right()
            is Either.Left -> SafeMapperError(either.value).left()
        }
    }
}
