/*
 * Holds a shared fallback error message and hands exception logging to whichever crash reporter is
 * passed in.
 */
package com.syviZo.analytics.loggers.error

import com.syviZo.analytics.loggers.reporter.CrashReporter

object ErrorLogger {

    const val DEFAULT_ERROR_LOG_MESSAGE = "Inner error"

    fun logException(crashReporter: CrashReporter) {
        crashReporter.recordException()
    }
}
