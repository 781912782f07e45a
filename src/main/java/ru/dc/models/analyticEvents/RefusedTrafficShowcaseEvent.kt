/*
 * Builds a refused-traffic-showcase analytics event with a fixed name. Its params add a category
 * and an event parameter to the base map, under keys kept as private constants in the outer
 * companion object that the nested class can still read.
 */
package ru.dc.models.analyticEvents

import com.syviZo.analytics.events.BaseEvent
import java.security.NoSuchAlgorithmException

class RefusedTrafficShowcaseEvent(params: BaseEventParams) : BaseEvent(params) {
    override val eventName: String get() {
        return "refused_traffic_showcase_event"
    }

    companion object {
        private const val CATEGORY = "category"
        private const val EVENT_PARAMETER = "eventParameter"
    }

    class RefusedTrafficShowcaseParams(
        stringToHash: String,
        private val category: String, private val eventParameter: String
    ) : BaseEventParams(stringForHash = stringToHash) {
        @Throws(NoSuchAlgorithmException::class)
        override fun paramsAsMap(): MutableMap<String, Any> {
            val map = super.paramsAsMap()
            map[CATEGORY] = category
            map[EVENT_PARAMETER] = eventParameter
            return map
        }

    }

}
