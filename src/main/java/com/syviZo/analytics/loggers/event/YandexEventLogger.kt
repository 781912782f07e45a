/*
 * Reports events through the static YandexMetrica API. Regular events pass their parameter map,
 * and root events pass only the string form of their name.
 */
package com.syviZo.analytics.loggers.event

import com.syviZo.analytics.events.BaseEvent
import com.syviZo.analytics.events.RootEvent
import com.yandex.metrica.YandexMetrica
import java.security.NoSuchAlgorithmException

class YandexEventLogger: AnalyticService {

    @Throws(NoSuchAlgorithmException::class)
    override fun sendEvent(event: BaseEvent) {
        YandexMetrica.reportEvent(event.eventName, event.baseParams.paramsAsMap())
    }
    override fun sendRootEvent(event: RootEvent) {
        YandexMetrica.reportEvent(event.rootEventName.toString())
    }
}
