/*
 * Contract for switching crash collection on or off and for running a block whose exceptions get
 * reported.
 */
package com.syviZo.analytics.crashAnalizerService.crashService

interface PlatformCrashLoggerService {

    fun switchCrashServiceState(enabled: Boolean)

    fun <T> recordLog(logPayload: T? = null, block: () -> Unit)
}
