/*
 * Fans each event out to every service in the supplied list, in list order. Any failure is caught
 * and logged for that service alone, so one backend throwing does not stop the rest from receiving
 * the event.
 */
package com.syviZo.analytics.loggers.event

import android.util.Log
import com.syviZo.analytics.events.BaseEvent
import com.syviZo.analytics.events.RootEvent

class EventLogger(private val listAnalyticServices: List<AnalyticService>) {

    val analyticServices: List<AnalyticService>
        get() = listAnalyticServices

    fun sendEvent(event: BaseEvent) {
        for (analytic in listAnalyticServices) {
            // runCatching catches any throwable, including the declared NoSuchAlgorithmException,
            // and turns it into an error log entry naming the service class; the loop then moves
            // on to the next service.
            runCatching { analytic.sendEvent(event) }
                .onFailure {
                    Log.e(TAG, "Event sending failure: [${analytic::class.simpleName}]", it)
                }
                .onSuccess {
                    Log.d(TAG, "Event sent success: [${event.eventName}], via: [${analytic::class.simpleName}]")
                }
        }
    }

    fun sendRootEvent(rootEvent: RootEvent) {
        for (analytic in listAnalyticServices) {
            runCatching { analytic.sendRootEvent(rootEvent) }
                .onFailure {
                    Log.e(TAG, "Root EVENT sending failure: [${analytic::class.simpleName}]", it)
                }
                .onSuccess {
                    Log.d(TAG, "Root EVENT sent success: [${rootEvent.rootEventName}], via: [${analytic::class.simpleName}]")
                }
        }
    }

    private companion object {
        private const val TAG = "EventLogger"
    }
}
