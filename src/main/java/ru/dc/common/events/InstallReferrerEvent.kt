package ru.dc.common.events

import com.syviZo.analytics.events.BaseEvent

import java.security.NoSuchAlgorithmException

/**
 * Adds a "log" entry on top of the base params. A base key named "log" would be overwritten.
 */
open class InstallReferrerEvent(params: BaseEvent.BaseEventParams) : BaseEvent(params) {

    override fun getEventName() = "install_referrer"

    class InstallReferrerParams(stringToHash: String, val log: String) : BaseEventParams(stringToHash = stringToHash) {

        @Throws(NoSuchAlgorithmException::class)
        override fun paramsAsMap(): MutableMap<String, Any?> {
            val params = super.paramsAsMap()
            params["log"] = log
            return params
        }
    }
}
