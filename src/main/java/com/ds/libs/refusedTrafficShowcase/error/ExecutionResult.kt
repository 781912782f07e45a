/*
 * Models success-or-failure outcomes and chains them without exceptions. Values are wrapped with
 * toSuccess or toFail and then piped through onSuccess and onFail for side effects, through
 * collectTo and map to transform them, or through the addToCollect variants to combine two
 * results. In every combinator a Fail short-circuits: the first failure met passes through
 * unchanged, and later lambdas are not run.
 */
package com.ds.libs.refusedTrafficShowcase.error

/**
 * Result of an operation: Fail carries the failure, Success the value.
 */
sealed class ExecutionResult<out F, out S> {
    data class Fail<out F>(val failure: F) : ExecutionResult<F, Nothing>()
    data class Success<out S>(val success: S) : ExecutionResult<Nothing, S>()
}

/**
 * Runs func only for a Fail and returns the receiver, so it can be chained with onSuccess.
 */
inline fun <F, S> ExecutionResult<F, S>.onFail(func: (F) -> Unit): ExecutionResult<F, S> =
    apply { if (this is ExecutionResult.Fail) func(this.failure) }

inline fun <F, S> ExecutionResult<F, S>.onSuccess(func: (S) -> Unit): ExecutionResult<F, S> =
    apply { if (this is ExecutionResult.Success) func(this.success) }

/**
 * Feeds a Success value into the next step, which may itself fail; a Fail is returned as is and
 * result is never called.
 */
inline fun <F, T, R> ExecutionResult<F, T>.collectTo(result: (T) -> ExecutionResult<F, R>): ExecutionResult<F, R> {
    return when (this) {
        is ExecutionResult.Fail -> return this as ExecutionResult.Fail
        is ExecutionResult.Success -> result(this.success) as ExecutionResult<F, R>
    }
}

/**
 * Combines two results. The receiver's failure takes priority over the second's, and result is
 * called only when both succeed; its return becomes the outcome.
 */
inline fun <F, T, R> ExecutionResult<F, T>.addToCollect(
    second: ExecutionResult<F, R>,
    result: (T, R) -> ExecutionResult<F, T>
): ExecutionResult<F, T> = when (this) {
    is ExecutionResult.Fail -> this as ExecutionResult.Fail
    is ExecutionResult.Success -> when (second) {
        is ExecutionResult.Fail -> second as ExecutionResult.Fail
        is ExecutionResult.Success -> result(this.success, second.success)
    }
}

/**
 * Like addToCollect, but result is only a side effect on the two values, and the receiver itself
 * is returned.
 */
inline fun <F, T, R> ExecutionResult<F, T>.addToCollectV2(
    second: ExecutionResult<F, R>,
    result: (T, R) -> Unit
): ExecutionResult<F, T> = when (this) {
    is ExecutionResult.Fail -> this as ExecutionResult.Fail
    is ExecutionResult.Success -> when (second) {
        is ExecutionResult.Fail -> second as ExecutionResult.Fail
        is ExecutionResult.Success -> this.apply { result(this.success, second.success) }
    }
}


/**
 * Runs onSuccess for a Success and onFailure for a Fail and returns what that branch returns.
 */
inline fun <F, S, R> ExecutionResult<F, S>.fold(onSuccess: (S) -> R, onFailure: (F) -> R): R =
    when (this) {
        is ExecutionResult.Success -> onSuccess(this.success)
        is ExecutionResult.Fail -> onFailure(this.failure)
    }

/**
 * The receiver as a Success, or null for a Fail.
 */
fun <F, S> ExecutionResult<F, S>.takeSuccessOrNull(): ExecutionResult.Success<S>? =
    this as? ExecutionResult.Success<S>

inline fun <F> F.toFail() = ExecutionResult.Fail(this)
inline fun <T> T.toSuccess() = ExecutionResult.Success(this)
/**
 * Same as toFail but typed as the general result, for places that must return ExecutionResult<F,
 * T>.
 */
inline fun <F, T> F.toFailResult() =
    ExecutionResult.Fail(this) as ExecutionResult<F, T>

inline fun <F, T> T.toSuccessResult() = ExecutionResult.Success(this) as ExecutionResult<F, T>

/**
 * Returns from the whole function at the first Fail in list order. For example, [Success(1),
 * Fail(e), Success(3)] gives Fail(e), and an empty list gives Success of an empty list.
 */
fun <F : Failure, T> ArrayList<ExecutionResult<F, T>>.mapToSuccessArrayOrFailure(): ExecutionResult<F, List<T>> {
    val array = map {
        if (it is ExecutionResult.Fail) return it
        (it as ExecutionResult.Success<T>).success
    }
    return array.toSuccess()
}

fun <T, R> ExecutionResult<Failure, T>.map(transform: (T) -> R): ExecutionResult<Failure, R> {
    return when (this) {
        is ExecutionResult.Success -> transform(this.success).toSuccess()
        is ExecutionResult.Fail -> this.failure.toFailResult<Failure, R>()
    }
}
