/*
 * Provides a fragment naming helper and two wrappers that run a block and log any Exception
 * instead of rethrowing it.
 */
package com.syviZo.analytics.ext

import android.util.Log
import androidx.fragment.app.Fragment

@Suppress("FunctionName")
fun Fragment.simpleName() = this::class.simpleName ?: "SimpleNameFragment"

fun urlSafeOpenStream(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Log.e("NotifySafeOperation", "urlSafeOpenStream: ", e)
    }
}

fun safeForWithoutGAppsOrHms(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Log.e("SafeForWithoutGApps", "error: ", e)
    }
}
