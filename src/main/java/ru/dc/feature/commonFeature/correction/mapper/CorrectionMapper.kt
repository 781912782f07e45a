/*
 * Maps a CorrectionResponse to a CorrectionModel. Null comment and extId become empty strings, and
 * needFixFields is passed through wrapNullList. A non-fatal exception during mapping becomes a
 * SafeMapperError Left.
 */
package ru.dc.feature.commonFeature.correction.mapper

import arrow.core.Either
import arrow.core.left
import arrow.core.nonFatalOrThrow
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.common.mapper.wrapNullList
import ru.dc.error.SafeMapperError
import ru.dc.feature.correction.model.CorrectionModel
import ru.dc.network.response.CorrectionResponse

class CorrectionMapper @Inject constructor() : MapperExt<CorrectionResponse, CorrectionModel> {
    override fun map(target: CorrectionResponse): Either<Failure, CorrectionModel> {
        val either = try {
            CorrectionModel(
                comment = target.comment.orEmpty(),
                extId = target.extId.orEmpty(),
                needFixFields = target.needFixFields.wrapNullList()
            ).right()
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables instead of letting them be wrapped.
            e.nonFatalOrThrow().left()
        }
        // Rewraps the caught throwable in SafeMapperError, so callers get a Failure rather than a
        // raw Throwable.
        return when (either) {
            is Either.Right -> either.value.right()
            is Either.Left -> SafeMapperError(either.value).left()
        }
    }
}
