/*
 * Sealed result type where Success carries a value and Failure a nullable message and cause.
 */
package com.ds.libs.contour_switcher.model.error

sealed class ResultOf<out T> {
    data class Success<out R>(val value: R) : ResultOf<R>()
    data class Failure(
        val message: String?,
        val throwable: Throwable?
    ) : ResultOf<Nothing>()
}
