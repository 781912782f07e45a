/*
 * Gives the base dismiss receiver ds_notification_dismiss as the event name for dismissed
 * notifications.
 */
package ru.dc.common.notification

import com.syviZo.analytics.notifications.NotificationDismissedReceiver

class DsNotificationDismissedReceiver : NotificationDismissedReceiver() {

    override fun notificationEventName(): String = "ds_notification_dismiss"

}
