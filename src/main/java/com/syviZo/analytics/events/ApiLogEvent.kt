/*
 * Defines the api_event analytics event. Its parameters add an encrypted payload and a method name
 * to the base session, hash and date fields.
 */
package com.syviZo.analytics.events

import com.syviZo.analytics.utils.encription.EventEncryptor
import java.security.NoSuchAlgorithmException

open class ApiLogEvent(params: BaseEventParams
) : BaseEvent(params) {

    override val eventName: String
        get() = "api_event"

    class ApiLogParams(
        hash: String,
        val pData: EventEncryptor.EncryptedRsaAesText,
        val methodName: String
    ) : BaseEventParams(stringForHash = hash) {

        @Throws(NoSuchAlgorithmException::class)
        override fun paramsAsMap(): MutableMap<String, Any> {
            // Starts from the base map so that sessionId, hash and localDate are kept. pData is
            // nested as its own map holding text and key entries.
            val map = super.paramsAsMap()
            val pDataMap = mutableMapOf<String, Any>()
            pDataMap["text"] = pData.text
            pDataMap["key"] = pData.key
            map["pData"] = pDataMap
            map["methodName"] = methodName
            return map
        }
    }
}
