/*
 * Sends events to a supplied FirebaseAnalytics instance. The event's parameter map is first
 * converted into a Bundle, while root events go out by name with no parameters.
 */
package com.syviZo.analytics.loggers.event

import android.os.Bundle
import com.syviZo.analytics.events.BaseEvent
import com.syviZo.analytics.events.RootEvent
import com.google.firebase.analytics.FirebaseAnalytics
import java.security.NoSuchAlgorithmException

class FirebaseEventLogger(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticService {

    @Throws(NoSuchAlgorithmException::class)
    override fun sendEvent(event: BaseEvent) {
        val params = convertFromEvent(event.baseParams.paramsAsMap())
        firebaseAnalytics.logEvent(event.eventName, params)

    }
    override fun sendRootEvent(event: RootEvent) {
        firebaseAnalytics.logEvent(event.rootEventName.toString(), null)
    }

    // Only string values are carried over to the bundle
    private fun convertFromEvent(params: Map<String, Any>): Bundle{
        val bundle = Bundle()
        // For example, a map of "a" to "x" and "b" to 3 yields a bundle holding only "a", and an
        // empty map yields an empty bundle.
        params.forEach { entry ->
            when (val value = entry.value) {
                is String -> bundle.putString(entry.key, value)
            }
        }
        return bundle
    }
}
