/*
 * Analytics event with the fixed name app_state_sync_cvz, whose parameters add the application id
 * to the map built by the base event parameters.
 */
package ru.dc.feature.commonFeature.syncEvents.events

import com.syviZo.analytics.events.BaseEvent
import java.security.NoSuchAlgorithmException

class ApplicationSyncCvzEvent(params: BaseEvent.BaseEventParams) : BaseEvent(params) {

    private companion object {
        const val APPLICATION_SYNC_CVZ_EVENT_NAME = "app_state_sync_cvz"
    }

    override val eventName: String get() = APPLICATION_SYNC_CVZ_EVENT_NAME

    /**
     * stringForHash is forwarded to BaseEventParams, and applicationId is kept private and appears
     * only through paramsAsMap.
     */
    class ApplicationSyncCvzParams(
        stringForHash: String,
        private val applicationId: String
    ) : BaseEventParams(stringForHash = stringForHash) {

        @Throws(NoSuchAlgorithmException::class)
        override fun paramsAsMap(): MutableMap<String, Any> {
            val map = super.paramsAsMap()
            // This is written after the base map is built, so it overwrites any applicationId
            // entry the base may already hold.
            map["applicationId"] = applicationId
            return map
        }
    }
}
