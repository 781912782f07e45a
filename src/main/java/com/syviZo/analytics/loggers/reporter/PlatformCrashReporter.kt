/*
 * Records one held throwable to both Firebase Crashlytics and YandexMetrica, falling back to the
 * shared default text when no message is given. ErrorLogger.logException triggers it through the
 * CrashReporter interface.
 */
package com.syviZo.analytics.loggers.reporter

import android.util.Log
import com.syviZo.analytics.loggers.error.ErrorLogger.DEFAULT_ERROR_LOG_MESSAGE
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.yandex.metrica.YandexMetrica

class PlatformCrashReporter(
    private val throwable: Throwable,
    private val msg: String? = null,
    private val identifier: String? = null
): CrashReporter {

    override fun recordException() {
        val message = msg ?: DEFAULT_ERROR_LOG_MESSAGE
        // Both SDK calls share one runCatching, so if Crashlytics throws, the Yandex report is
        // skipped and the failure is logged locally under the same message.
        runCatching {
            FirebaseCrashlytics.getInstance().recordException(throwable)
            // With an identifier the three-argument reportError is used; without one only the
            // message and throwable are sent.
            identifier?.let {
                YandexMetrica.reportError(identifier, message, throwable)
            } ?: YandexMetrica.reportError(message, throwable)
        }.onFailure {
            Log.e(CRASH_REPORTER_TAG, message, it)
        }
    }

    companion object {
        private const val CRASH_REPORTER_TAG = "CrashReporter"
    }
}
