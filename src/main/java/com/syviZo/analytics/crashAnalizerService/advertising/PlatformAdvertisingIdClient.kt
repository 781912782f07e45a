/*
 * Declares suspend calls that report a messaging token, an HMS token and a device advertising
 * identifier, each one delivered through onSuccess.
 */
package com.syviZo.analytics.crashAnalizerService.advertising

import android.content.Context

interface PlatformAdvertisingIdClient {

    suspend fun printToken(isDebug: Boolean, onSuccess: (String) -> Unit)

    suspend fun printHmsToken(
        isDebug: Boolean,
        context: Context,
        appId: String,
        onSuccess: (String) -> Unit
    )

    suspend fun Context.printAdvertisingId(isDebug: Boolean, onSuccess: (String) -> Unit)
}
