/*
 * Forwards events to the AppsFlyer SDK singleton using the stored context. Regular events carry
 * their parameter map, and root events carry only the string form of their name.
 */
package com.syviZo.analytics.loggers.event

import android.content.Context
import com.syviZo.analytics.events.BaseEvent
import com.syviZo.analytics.events.RootEvent
import com.appsflyer.AppsFlyerLib
import java.security.NoSuchAlgorithmException

class AppsFlyerEventLogger (private var context: Context) : AnalyticService {

    @Throws(NoSuchAlgorithmException::class)
    override fun sendEvent(event: BaseEvent) {
        AppsFlyerLib.getInstance().logEvent(context, event.eventName,
                event.baseParams.paramsAsMap())
    }

    override fun sendRootEvent(event: RootEvent) {
        // Root events have no parameters, so null is passed in place of a map.
        AppsFlyerLib.getInstance().logEvent(context, event.rootEventName.toString(), null)
    }
}
