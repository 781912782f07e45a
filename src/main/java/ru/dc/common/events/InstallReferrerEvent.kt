/*
 * Analytics event named install_referrer; its params add a log entry to the base map built from
 * the string to hash.
 */
package ru.dc.common.events

import com.syviZo.analytics.events.BaseEvent

import java.security.NoSuchAlgorithmException

open class InstallReferrerEvent(params: BaseEvent.BaseEventParams) : BaseEvent(params) {

    override val eventName get() = "install_referrer"

    class InstallReferrerParams(stringToHash: String, val log: String) : BaseEventParams(stringForHash = stringToHash) {

        @Throws(NoSuchAlgorithmException::class)
        override fun paramsAsMap(): MutableMap<String, Any> {
            val params = super.paramsAsMap()
            // Set after super builds the map, so it replaces any log key the base put there.
            params["log"] = log
            return params
        }
    }
}
