package com.syviZo.analytics.initilizerDelegates.appsFlyer

import android.app.Application

/**
 * Contract for starting AppsFlyer with the given key and Application.
 */
interface AppsflyerInitializer {
    /**
     * Enable main function AppsFlyer analytic system
     * @property apiKey - api key render at AppsFlyer  console
     * @param enableConversionListener enableAppsFlyerConversionListener
     * @param isDebug - enable debug system for requered functions - init, start with debug mode AppsFlyer instance
     */
    fun enableAppsflyer(apiKey: String, application: Application, enableConversionListener: Boolean, isDebug: Boolean)
}
