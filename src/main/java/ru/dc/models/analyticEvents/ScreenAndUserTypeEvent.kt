/*
 * Names a root event after a screen and whether the user is a repeat user.
 */
package ru.dc.models.analyticEvents

import com.syviZo.analytics.events.RootEvent

class ScreenAndUserTypeEvent(private val screenName: String, private val repeatUser: Boolean) : RootEvent() {
    override val rootEventName: String get() {
        // For example, "main" with true gives "main_user_1", and with false gives "main_user_2".
        return screenName + "_user_" + if (repeatUser) "1" else "2"
    }
}
