package ru.dc.common.util

import arrow.core.Either
import kotlin.coroutines.cancellation.CancellationException
import com.lanlatix.ocmbaseapp.errors.errors.content.ContentSafeOperationError
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.feature.commonFeature.applications.model.ApplicationsItem

/**
 * True for more than one application, or for a single one whose status is not 0; an empty list
 * gives false.
 */
fun List<ApplicationsItem>.isRepeatUser(): Boolean {
    return size > 1 || (size == 1 && first().status != 0)
}

/**
 * Используют для того, чтобы убрать try/catch блоки из слоя работы с данными.
 * Исключение из [operation] логируется и возвращается как [ContentSafeOperationError].
 * */
internal suspend fun <T> contentSafeBlock(
    operation: suspend () -> T
): Either<Failure, T> = try {
    Either.Right(operation.invoke())
} catch (exception: CancellationException) {
    throw exception
} catch (exception: Exception) {
    // Any other Exception thrown by operation ends up here, is logged, and comes back as Left instead of
    // propagating.
    taoLogError("ContentSafeOperation", "contentSafeOperation: ", exception)
    Either.Left(ContentSafeOperationError(exception))
}
