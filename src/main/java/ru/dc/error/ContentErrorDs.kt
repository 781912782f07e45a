/*
 * Failure wrapping a Throwable; with no argument it holds a fresh, message-less Throwable.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

data class ContentErrorDs(val throwable: Throwable = Throwable()) : Failure
