/*
 * Singleton that holds the app-wide EventLogger and ScreenStack. init replaces both with instances
 * built from the given services, and the getters return the current ones, logging only when debug
 * is on.
 */
package com.syviZo.analytics.initilizerDelegates

import android.util.Log
import com.syviZo.analytics.loggers.event.AnalyticService
import com.syviZo.analytics.loggers.event.EventLogger
import com.syviZo.analytics.screenStack.ScreenStack

object AnalyticEventsInitializer {
    private var isDebug = false

    /**
     * The JvmName renames avoid clashing with the explicit getEventLogger and getStackScreen
     * functions, which have the same JVM signatures.
     */
    @get:JvmName("eventLoggerProperty")
    var eventLogger = EventLogger(emptyList())
        private set
    /**
     * This is built with the empty logger, so callers before init get a stack backed by no
     * services.
     */
    private var screenStack = ScreenStack(eventLogger, isDebug)

    fun init(analyticServices: List<AnalyticService>, isDebug: Boolean = false) {
        this.eventLogger = EventLogger(analyticServices)
        this.screenStack = ScreenStack(eventLogger, isDebug)
        this.isDebug = isDebug
    }

    @get:JvmName("stackScreenProperty")
    val stackScreen: ScreenStack
        get() = getStackScreen()

    fun getStackScreen(): ScreenStack {
        if (isDebug) Log.i("AnalyticsInitializer", "getStackScreen() called with: stack = $screenStack")
        return screenStack
    }

    fun getEventLogger(): EventLogger {
        if (isDebug) Log.d("AnalyticsInitializer", "getEventLogger() called with: eventLogger = ${eventLogger.analyticServices}")
        return eventLogger
    }
}
