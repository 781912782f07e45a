/*
 * Serves as the concrete Hilt application and registers the Firebase, Yandex and AppsFlyer event
 * loggers with the shared analytics initializer.
 */
package ru.dc.app

import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import com.syviZo.analytics.loggers.event.AnalyticService
import com.syviZo.analytics.loggers.event.AppsFlyerEventLogger
import com.syviZo.analytics.loggers.event.FirebaseEventLogger
import com.syviZo.analytics.loggers.event.YandexEventLogger
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class PlatformServicesDsApp : Hilt_PlatformServicesDsApp() {

        /**
         * Overrides the hook that the base onCreate calls last, so these loggers are created after
         * Metrica and AppsFlyer have been activated.
         */
        override fun initAnalyticsTools() {
            AnalyticEventsInitializer.init(
                analyticServices = listOf<AnalyticService>(
                    FirebaseEventLogger(FirebaseAnalytics.getInstance(this)),
                    YandexEventLogger(),
                    AppsFlyerEventLogger(this),
                ),
                isDebug = false,
            )
        }
    }
