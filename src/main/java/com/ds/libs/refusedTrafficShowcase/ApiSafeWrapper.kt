package com.ds.libs.refusedTrafficShowcase

import com.ds.libs.refusedTrafficShowcase.error.ApiSafeWrapperError
import com.ds.libs.refusedTrafficShowcase.error.ExecutionResult
import com.ds.libs.refusedTrafficShowcase.error.Failure
import kotlin.coroutines.cancellation.CancellationException

/*Wraps the operation's result into a Result type so that exceptions
thrown by it don't crash the app*/
suspend fun <R> apiSafeWrapper(operation: suspend () -> R): ExecutionResult<Failure, R> =
    try {
        ExecutionResult.Success(operation.invoke())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ExecutionResult.Fail(ApiSafeWrapperError(e))
    }
