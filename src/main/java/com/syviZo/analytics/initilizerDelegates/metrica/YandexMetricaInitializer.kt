package com.syviZo.analytics.initilizerDelegates.metrica

import android.app.Application

/**
 * enableYandexPush defaults to true, so callers that omit it also set up push and its notification
 * channel.
 */
interface YandexMetricaInitializer {
    /**
     * Enable main function YandexMetrica analytic system
     * @property apiKey - api key render at YandexMetrica console
     * @param application enableYandexMetrica requires application instance for analytic
     * @param enableYandexPush additionally default configure notification channel
     */
    fun enableYandexMetrica(apiKey: String, application: Application, enableYandexPush: Boolean = true)
}
