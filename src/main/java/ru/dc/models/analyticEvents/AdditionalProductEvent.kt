/*
 * Defines an additional-product analytics event with a fixed name. Its nested params type passes
 * the string to hash up to the base params and adds product fields to the map that the base params
 * build.
 */
package ru.dc.models.analyticEvents

import com.syviZo.analytics.events.BaseEvent
import java.security.NoSuchAlgorithmException

class AdditionalProductEvent(params: BaseEventParams) : BaseEvent(params) {
    override val eventName: String get() {
        return "additional_product_event"
    }

    class AdditionalProductParams(
        stringToHash: String,
        val extId: String,
        val name: String,
        val amount: Double,
        val confirmed: Boolean,
        val checked: Boolean,
        private val required: Boolean
    ) : BaseEventParams(stringForHash = stringToHash) {

        @Throws(NoSuchAlgorithmException::class)
        override fun paramsAsMap(): MutableMap<String, Any> {
            // Starts from the base map so its entries stay unless a key here has the same name;
            // required is private but still goes into the map.
            val map = super.paramsAsMap()
            map["extId"] = extId
            map["name"] = name
            map["amount"] = amount
            map["required"] = required
            map["confirmed"] = confirmed
            map["checked"] = checked
            return map
        }
    }

}
