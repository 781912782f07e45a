package com.lanlatix.ocmbaseapp.util

/**
 * Wraps a value that must be consumed once (LiveData one-shot events).
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
