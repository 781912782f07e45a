/*
 * Base for named analytics events. Each carries parameters that serialize to a map of the session
 * ID, a SHA-256 hex hash of stringForHash, and the local date and time.
 */
package com.syviZo.analytics.events

import com.syviZo.analytics.utils.MetricaLocalDate
import com.syviZo.analytics.utils.Session
import com.syviZo.analytics.utils.encription.EventEncryptor
import java.security.NoSuchAlgorithmException

abstract class BaseEvent(val baseParams: BaseEventParams) {
    abstract val eventName: String

    /**
     * The default arguments are evaluated per instance, so each params object captures the session
     * ID and date at the moment it is constructed.
     */
    open class BaseEventParams(
        private val sessionId: String = Session.sessionUUID,
        val stringForHash: String,
        private val localDate: MetricaLocalDate = MetricaLocalDate()
    ) {
        @Throws(NoSuchAlgorithmException::class)
        open fun paramsAsMap(): MutableMap<String, Any> {
            return mutableMapOf<String, Any>().apply {
                put("sessionId", sessionId)
                put("hash", EventEncryptor.hexHashSha256(stringForHash))
                put("localDate", mutableMapOf<String, Any>().apply {
                    put("date", localDate.date)
                    put("time", localDate.time)
                })
            }
        }
    }
}
