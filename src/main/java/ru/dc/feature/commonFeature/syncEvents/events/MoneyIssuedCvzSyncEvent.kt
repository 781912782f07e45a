/*
 * Analytics event with the fixed name money_issued_sync_cvz that attaches the application id to
 * the base parameters. Unlike MoneyIssuedSyncEvent, its name does not vary between repeat and new
 * users.
 */
package ru.dc.feature.commonFeature.syncEvents.events

import com.syviZo.analytics.events.BaseEvent
import java.security.NoSuchAlgorithmException

class MoneyIssuedCvzSyncEvent(params: BaseEvent.BaseEventParams) : BaseEvent(params) {

    private companion object {
        const val MONEY_ISSUED_CVZ_SYNC_EVENT_NAME = "money_issued_sync_cvz"
    }

    override val eventName: String get() = MONEY_ISSUED_CVZ_SYNC_EVENT_NAME

    class MoneyIssuedCvzSyncEventParams(
        stringForHash: String,
        private val applicationId: String
    ) : BaseEventParams(stringForHash = stringForHash) {

        @Throws(NoSuchAlgorithmException::class)
        override fun paramsAsMap(): MutableMap<String, Any> {
            val map = super.paramsAsMap()
            // The literal key has the same value as ApplicationSyncEvent.APPLICATION_ID_EVENT_KEY,
            // and setting it after the base map is built overrides any earlier entry.
            map["applicationId"] = applicationId
            return map
        }
    }
}
