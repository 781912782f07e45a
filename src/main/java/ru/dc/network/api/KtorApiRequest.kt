/*
 * Contract for API calls taking request R, yielding Failure or T.
 */
package ru.dc.network.api

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure

interface KtorApiRequest<R, T> {
    suspend fun execute(request: R): Either<Failure, T>
}
