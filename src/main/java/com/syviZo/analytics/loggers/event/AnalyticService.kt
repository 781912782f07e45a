/*
 * Contract each analytics backend implements, taking either a parameterised event or a root event
 * that carries only a name.
 */
package com.syviZo.analytics.loggers.event

import com.syviZo.analytics.events.BaseEvent
import com.syviZo.analytics.events.RootEvent
import java.security.NoSuchAlgorithmException

interface AnalyticService {
    @Throws(NoSuchAlgorithmException::class)
    fun sendEvent(event: BaseEvent)
    fun sendRootEvent(event: RootEvent)
}
