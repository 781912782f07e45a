/*
 * Analytics event named money_issued_sync plus a user-type suffix, built with the
 * addSuffixUserType extension imported from ApplicationSyncEvent's companion. Its parameters add
 * the application id to the base map.
 */
package ru.dc.feature.commonFeature.syncEvents.events

import com.syviZo.analytics.events.BaseEvent
import java.security.NoSuchAlgorithmException
import ru.dc.feature.commonFeature.syncEvents.events.ApplicationSyncEvent.Companion.addSuffixUserType

class MoneyIssuedSyncEvent(
    private val isRepeatUser: Boolean,
    params: BaseEvent.BaseEventParams,
) : BaseEvent(params) {

    override val eventName: String get() {
        return createMoneyIssuedSyncEventName()
    }

    /**
     * With isRepeatUser false this gives "money_issued_sync_new", and with true it gives
     * "money_issued_sync_repeat".
     */
    private fun createMoneyIssuedSyncEventName() = "money_issued_sync".addSuffixUserType(isRepeatUser)

    class MoneyIssuedSyncEventParams(
        stringForHash: String,
        private val applicationId: String
    ) : BaseEventParams(stringForHash = stringForHash) {

        // The put below cannot throw NoSuchAlgorithmException, so the declared exception can only
        // come from super.paramsAsMap.
        @Throws(NoSuchAlgorithmException::class)
        override fun paramsAsMap(): MutableMap<String, Any> {
            val map = super.paramsAsMap()
            map["applicationId"] = applicationId
            return map
        }
    }
}
