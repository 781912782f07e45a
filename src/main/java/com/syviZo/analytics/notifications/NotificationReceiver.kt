/*
 * Base for broadcast receivers that report a notification action as an analytics root event:
 * subclasses override the event name, and the shared logger is called only when that name is
 * non-empty.
 */
package com.syviZo.analytics.notifications

import android.content.BroadcastReceiver

import com.syviZo.analytics.events.NotificationEvent
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer

abstract class NotificationReceiver: BroadcastReceiver()  {

    open  fun notificationEventName(): String
    {
        return EMPTY_EVENT_NAME
    }


    /// send the notification event, if it has a name.
    internal fun sendNotificationEvent() {
        sendNotificationRootEvent(notificationEventName())
    }

    companion object {
        const val EMPTY_EVENT_NAME = ""
        /**
         * Callable without a receiver instance; an empty name such as EMPTY_EVENT_NAME is silently
         * dropped.
         */
        internal fun sendNotificationRootEvent(eventName: String) {
            if (eventName.isNotEmpty()) {
                AnalyticEventsInitializer.eventLogger.sendRootEvent(NotificationEvent(eventName))
            }
        }
    }
}
