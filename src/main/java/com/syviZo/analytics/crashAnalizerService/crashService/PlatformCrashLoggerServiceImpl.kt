/*
 * Turns Crashlytics collection on or off. It also wraps blocks so that any thrown Exception is
 * logged locally and sent to Crashlytics instead of propagating.
 */
package com.syviZo.analytics.crashAnalizerService.crashService

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

object PlatformCrashLoggerServiceImpl : PlatformCrashLoggerService {

    override fun switchCrashServiceState(enabled: Boolean) {
        FirebaseCrashlytics.getInstance().also { crashInstance ->
            if (enabled) {
                crashInstance.setCrashlyticsCollectionEnabled(true)
            } else {
                crashInstance.setCrashlyticsCollectionEnabled(false)
                Log.w("Firebase", "Crashlytics - disabled. Reason: DEBUG BUILD")
            }
        }
    }

    override fun <T> recordLog(logPayload: T?, block: () -> Unit) {
        // Exceptions are swallowed after reporting, so callers get no signal that block failed.
        // Throwables that are not Exceptions still propagate.
        try {
            block.invoke()
        } catch (e: Exception) {
            Log.e("PlatformCrashLogger", e.toString())
            Firebase.crashlytics.also { crashInstance ->
                crashInstance.log("PlatformCrashLoggerService payload: $logPayload, e: ".plus(e))
                crashInstance.recordException(e)
            }
        }
    }
}
