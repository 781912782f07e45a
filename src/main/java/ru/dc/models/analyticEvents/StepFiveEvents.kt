/*
 * Defines an open step-five analytics event with a fixed name, which subclasses may build on. Its
 * params add a user action and a log message to the base map; both are private and reach callers
 * only through that map.
 */
package ru.dc.models.analyticEvents

import com.syviZo.analytics.events.BaseEvent
import java.security.NoSuchAlgorithmException

open class StepFiveEvents(params: BaseEventParams) : BaseEvent(params) {
    override val eventName: String get() {
        return "step_five"
    }

    class StepFiveParams(
        stringToHash: String,
        private val userAction: String,
        private val logMessage: String
    ) : BaseEventParams(
        stringForHash = stringToHash
    ) {
        @Throws(NoSuchAlgorithmException::class)
        override fun paramsAsMap(): MutableMap<String, Any> {
            val map = super.paramsAsMap()
            map["userAction"] = userAction
            map["logMessage"] = logMessage
            return map
        }
    }
}
