package ru.dc.feature.chat.utils

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

private const val SAFE_PROCESSING_TAG = "SafeProcessing"

/**
 * Runs [block] and logs any exception instead of letting it crash the caller.
 */
fun safeDataProcessing(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Log.e(SAFE_PROCESSING_TAG, "safeDataProcessing: ", e)
    }
}

/**
 * Suspending variant for calls into Google services, which throw on devices without them
 * (no GApps): the exception is logged and swallowed.
 */
suspend fun suspendSafeForWithoutGApps(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e(SAFE_PROCESSING_TAG, "suspendSafeForWithoutGApps: ", e)
    }
}
