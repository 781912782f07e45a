/*
 * One clickable phrase: its text, a tap flag and caller data.
 */
package com.lanlatix.ocmbaseapp.util

data class MultipleSpan<T>(
    val text: String,
    var cancelPending: Boolean = false,
    val payload: T
)
