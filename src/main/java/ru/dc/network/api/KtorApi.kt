/*
 * Contract for parameterless API calls yielding either a Failure or T.
 */
package ru.dc.network.api

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure

interface KtorApi<T> {
    suspend fun execute(): Either<Failure, T>
}
