/*
 * Single-method contract for recording an exception whose details the implementation holds itself.
 */
package com.syviZo.analytics.loggers.reporter

interface CrashReporter {
    fun recordException()
}
