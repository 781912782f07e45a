/*
 * Models an application-state analytics event with a fixed name and three possible states. Its
 * params add to the base map the state's enum name, the application id and the repeat flag.
 */
package ru.dc.models.analyticEvents

import com.syviZo.analytics.events.BaseEvent
import java.security.NoSuchAlgorithmException

class ApplicationStateEvent(params: BaseEventParams) : BaseEvent(params) {
    override val eventName: String get() {
        return "application_state"
    }

    enum class ApplicationState {
        CONFIRMED, REJECTED, SENT
    }

    class ApplicationStateEventParams(
        stringForHash: String,
        val applicationState: ApplicationState,
        val isRepeatUser: Boolean,
        val applicationId: String
    ) : BaseEventParams(stringForHash = stringForHash) {
        @Throws(NoSuchAlgorithmException::class)
        override fun paramsAsMap(): MutableMap<String, Any> {
            val map = super.paramsAsMap()
            map["applicationState"] = applicationState.name
            map["applicationId"] = applicationId
            // Stored as the string "true" or "false", so every value this class adds is a string.
            map["isRepeatUser"] = isRepeatUser.toString()

            return map
        }
    }
}
