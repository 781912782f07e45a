/*
 * Wraps a caught Throwable as a Failure and logs it at error level, with its stack trace, when
 * created.
 */
package ru.dc.error

import android.util.Log
import com.lanlatix.ocmbaseapp.errors.failure.Failure

data class SafeMapperError(val throwable: Throwable) : Failure {
    /**
     * Logging sits in init, so every construction, copy() included, writes one entry tagged with
     * the class's simple name.
     */
    init {
        Log.e(
            this::class.simpleName,
            "${this::class.simpleName} get throwable: ${throwable.message}",
            throwable
        )
    }
}
