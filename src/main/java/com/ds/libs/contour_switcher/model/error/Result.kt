/*
 * Runs a block so that any thrown Throwable becomes a left Failure instead of propagating, while a
 * normal result goes right.
 */
package com.ds.libs.contour_switcher.model.error

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.ds.libs.contour_switcher.model.error.ResultOf.Failure
import com.ds.libs.contour_switcher.model.error.ResultOf.Success

fun <R> apiSafeWrapper(block: () -> Success<R>): Either<Failure, Success<R>> {
    return try {
        block().right()
    } catch (throwable: Throwable) {
        // Errors are caught too, and the message may be null.
        Failure(throwable.message, throwable).left()
    }
}
