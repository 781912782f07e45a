/*
 * Configures the analytics messaging service for this app: the received-notification event name,
 * the receivers for opened and dismissed notifications, and the small icon with its color.
 */
package ru.dc.common.notification

import com.syviZo.analytics.notification.AnalyticsEventsMessagingService
import com.syviZo.analytics.notifications.NotificationDismissedReceiver
import com.syviZo.analytics.notifications.NotificationOpenPushReceiver

import ru.dc.R

class DsAnalyticsMessagingService : AnalyticsEventsMessagingService() {
    override fun notificationReceivedEventName(): String = "ds_notification_receive"

    override fun getOpenBroadcastReceiver(): NotificationOpenPushReceiver<*> = DsNotificationOpenPushReceiver()

    override fun getNotificationDismissedReceiver(): NotificationDismissedReceiver = DsNotificationDismissedReceiver()

    override fun getNotificationIcon(): Int = R.drawable.ic_notification

    /**
     * A color resource id, not a resolved ARGB value.
     */
    override fun installNotifySmallIconColor(): Int? = R.color.colorPrimary
}
