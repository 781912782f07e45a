/*
 * Runs a suspending operation and wraps its result in Success, or logs any Exception and returns a
 * Fail holding a ContentSafeOperationError.
 */
package com.lanlatix.ocmbaseapp.util

import android.util.Log
import com.lanlatix.ocmbaseapp.errors.errors.content.ContentSafeOperationError
import com.lanlatix.ocmbaseapp.errors.failure.ExecutionResult
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import kotlin.coroutines.cancellation.CancellationException

object ContentSafeOperation {
    suspend fun <T> contentSafeOperation(operation: suspend () -> T): ExecutionResult<Failure, T> = try {
        ExecutionResult.Success(operation())
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still cancels. Throwables that are not
        // Exceptions are not caught and propagate to the caller.
        throw e
    } catch (error: Exception) {
        Log.e(ContentSafeOperation::class.simpleName, "contentSafeOperation: ", error)
        ExecutionResult.Fail(ContentSafeOperationError(error))
    }
}
