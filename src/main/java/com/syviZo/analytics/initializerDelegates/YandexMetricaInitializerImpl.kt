/*
 * Activates AppMetrica for the application with the given API key and turns on automatic activity
 * tracking. When push is requested, it also initializes AppMetrica Push and adjusts that library's
 * default notification channel.
 */
package com.syviZo.analytics.initializerDelegates

import android.app.Application
import android.app.NotificationManager
import android.os.Build
import com.syviZo.analytics.initilizerDelegates.metrica.YandexMetricaInitializer
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.push.YandexMetricaPush

class YandexMetricaInitializerImpl : YandexMetricaInitializer {
    override fun enableYandexMetrica(apiKey: String, application: Application, enableYandexPush: Boolean) {
        val config = YandexMetricaConfig.newConfigBuilder(apiKey).build()
        YandexMetrica.activate(application, config)
        YandexMetrica.enableActivityAutoTracking(application)
        if (enableYandexPush) {
            YandexMetricaPush.init(application)
            val channel = YandexMetricaPush.getDefaultNotificationChannel()
            // Channel importance and vibration only exist on API 26 and later. A null channel or
            // an older device leaves the channel as it is.
            if (channel != null &&
                Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.O
            ) {
                channel.importance = NotificationManager.IMPORTANCE_HIGH
                channel.enableVibration(true)
            }
        }
    }
}
