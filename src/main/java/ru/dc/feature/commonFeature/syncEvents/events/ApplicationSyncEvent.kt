/*
 * Analytics event whose name depends on the user type: app_state_sync followed by a _repeat or
 * _new suffix. Its companion also holds the suffix helper and the applicationId key, and
 * MoneyIssuedSyncEvent imports the helper to build its own name.
 */
package ru.dc.feature.commonFeature.syncEvents.events

import com.syviZo.analytics.events.BaseEvent
import java.security.NoSuchAlgorithmException

class ApplicationSyncEvent(
    private val isRepeatUser: Boolean,
    params: BaseEvent.BaseEventParams,
) : BaseEvent(params) {

    companion object {
        const val APPLICATION_ID_EVENT_KEY = "applicationId"

        /**
         * Appends an underscore and the user type. For example,
         * "app_state_sync".addSuffixUserType(true) gives "app_state_sync_repeat", and false gives
         * "app_state_sync_new".
         */
        fun String.addSuffixUserType(isRepeatUser: Boolean): String {
            return "${this}_${if (isRepeatUser) "repeat" else "new"}"
        }
    }

    /**
     * The name is recomputed on every read, but isRepeatUser is a val, so a given instance always
     * returns the same name.
     */
    override val eventName: String get() {
        return createApplicationSyncEventName()
    }

    private fun createApplicationSyncEventName() = "app_state_sync".addSuffixUserType(isRepeatUser)

    class ApplicationSyncParams(
        stringForHash: String,
        private val applicationId: String
    ) : BaseEventParams(stringForHash = stringForHash) {

        @Throws(NoSuchAlgorithmException::class)
        override fun paramsAsMap(): MutableMap<String, Any> {
            val map = super.paramsAsMap()
            map[APPLICATION_ID_EVENT_KEY] = applicationId
            return map
        }
    }
}
