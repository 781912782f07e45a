/*
 * Converts a StatusActionArgument into a ShowCaseArgument wrapped in an Arrow Either. Fields are
 * copied one to one, and the caller supplies the repeat-user flag. A non-fatal exception during
 * construction ends up as a SafeMapperError on the left.
 */
package ru.dc.feature.statusRejected.mapper

import arrow.core.Either
import arrow.core.left
import arrow.core.nonFatalOrThrow
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.error.SafeMapperError
import ru.dc.feature.statusRejected.model.ShowCaseArgument
import ru.dc.models.statusAction.StatusActionArgument

object ShowCaseMapper {
    /**
     * This is an extension declared inside an object, so callers need ShowCaseMapper in scope or
     * an import of this member.
     */
    fun StatusActionArgument.statusActionArgumentToShowCaseArgument(isRepeatUSer: Boolean): Either<Failure, ShowCaseArgument> {
        // Non-fatal mapping errors are wrapped into SafeMapperError, fatal ones are rethrown
        val result: Either<Throwable, ShowCaseArgument> = try {
            ShowCaseArgument(
                applicationStatus = applicationStatus,
                preApproveStatus = preApproveStatus,
                confirmed = confirmed,
                confirmedAt = confirmedAt,
                createdAt = createdAt,
                saleType = saleType,
                isRepeatUser = isRepeatUSer
            ).right()
        } catch (e: Throwable) {
            e.nonFatalOrThrow().left()
        }
        // Only the left side is transformed. A successfully built ShowCaseArgument passes through
        // unchanged.
        val data = result.mapLeft {
            SafeMapperError(it)
        }
        return data
    }
}
