/*
 * A two-branch result carries either a failure or a success value, with helpers that chain,
 * combine and convert results. onFail and onSuccess run side effects and return the same result so
 * calls can be chained. The other combinators pass a failure straight through and run their lambda
 * only on success.
 */
package com.lanlatix.ocmbaseapp.errors.failure

sealed class ExecutionResult<out F, out S> {
    data class Fail<out F>(val failure: F) : ExecutionResult<F, Nothing>()
    data class Success<out S>(val success: S) : ExecutionResult<Nothing, S>()
}

inline fun <F, S> ExecutionResult<F, S>.onFail(func: (F) -> Unit): ExecutionResult<F, S> {
    if (this is ExecutionResult.Fail) func(failure)
    return this
}

inline fun <F, S> ExecutionResult<F, S>.onSuccess(func: (S) -> Unit): ExecutionResult<F, S> {
    if (this is ExecutionResult.Success) func(success)
    return this
}

fun <F, T, R> ExecutionResult<F, T>.collectTo(result: (T) -> ExecutionResult<F, R>): ExecutionResult<F, R> {
    // Works like flatMap: the lambda may itself fail. A Fail is returned unchanged, and the cast
    // holds because Fail has no success type.
    return if (this is ExecutionResult.Success) result(success) else (this as ExecutionResult.Fail<F>)
}

inline fun <F, T, R> ExecutionResult<F, T>.addToCollect(
    second: ExecutionResult<F, R>,
    result: (T, R) -> ExecutionResult<F, T>
): ExecutionResult<F, T> {
    // When both results fail, this result's failure wins over the second's. The lambda runs only
    // if both succeed.
    return if (this is ExecutionResult.Success && second is ExecutionResult.Success)
        result(success, second.success)
    else if (this is ExecutionResult.Fail) this
    else (second as ExecutionResult.Fail)
}

inline fun <F, T, R> ExecutionResult<F, T>.addToCollectV2(
    second: ExecutionResult<F, R>,
    result: (T, R) -> Unit
): ExecutionResult<F, T> {
    // Follows the same combining rule, but the lambda uses both values only for side effects, and
    // this Success is returned unchanged.
    return if (this is ExecutionResult.Success && second is ExecutionResult.Success) {
        result(success, second.success)
        this
    } else if (this is ExecutionResult.Fail) {
        this
    } else {
        second as ExecutionResult.Fail
    }
}

fun <F> F.toFail(): ExecutionResult.Fail<F> = ExecutionResult.Fail(this)

fun <T> T.toSuccess(): ExecutionResult.Success<T> = ExecutionResult.Success(this)

/**
 * Unlike toFail and toSuccess, these return the wider ExecutionResult type, so callers can state
 * both type parameters.
 */
fun <F, T> F.toFailResult(): ExecutionResult<F, T> = ExecutionResult.Fail(this)

fun <F, T> T.toSuccessResult(): ExecutionResult<F, T> = ExecutionResult.Success(this)

// Returns the first failure found, otherwise all success values in order.
@Suppress("UNCHECKED_CAST")
fun <F : Failure, T> ArrayList<ExecutionResult<F, T>?>.mapToSuccessArrayOrFailure(): ExecutionResult<F, List<T>> {
    // Null entries are skipped, so an empty or all-null list gives a Success of an empty list.
    val successList: ArrayList<T> = arrayListOf()
    for (it in this) {
        if (it is ExecutionResult.Success) {
            successList.add(it.success)
        } else if (it != null) {
            return it as ExecutionResult<F, List<T>>
        }
    }
    return successList.toSuccess()
}

inline fun <T, R> ExecutionResult<Failure, T>.map(transform: (value: T) -> R): ExecutionResult<Failure, R> {
    return when (this@map) {
        is ExecutionResult.Fail -> failure.toFailResult()
        is ExecutionResult.Success -> transform(success).toSuccess()
    }
}
