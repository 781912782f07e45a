package ru.dc.network.api

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure

/**
 * Contract for calls that need both a path value and a request body.
 */
interface KtorApiRequestWithPath<I, R, T> {
    suspend fun execute(path: I, request: R): Either<Failure, T>
}
