/*
 * Lists the three analytics backends that events can be sent to.
 */
package com.syviZo.analytics.events.model

enum class AnalyticEventLoggers {
    FIREBASE_EVENTS,
    YANDEX_METRICA,
    APPS_FLYER
}
