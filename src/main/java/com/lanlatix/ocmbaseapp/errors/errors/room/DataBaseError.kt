/*
 * Wraps a caught Throwable as a Failure with the default unknown-error message.
 */
package com.lanlatix.ocmbaseapp.errors.errors.room

import com.lanlatix.ocmbaseapp.errors.failure.Failure

data class DataBaseError(val throwable:Throwable): Failure
