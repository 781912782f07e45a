/*
 * Base messaging service that, for each incoming push, reports a received event through
 * NotificationReceiver and passes the message to Yandex push processing. It then builds a local
 * notification when the message has a notification payload. Subclasses must supply the icon and
 * the open receiver, and may override the small icon colour, the event name and the dismiss
 * receiver. New tokens are forwarded to Yandex as well.
 */
package com.syviZo.analytics.notification

import com.syviZo.analytics.notifications.NotificationDismissedReceiver
import com.syviZo.analytics.notifications.NotificationOpenPushReceiver
import com.syviZo.analytics.notifications.NotificationReceiver
import com.syviZo.analytics.notifications.NotificationSender
import com.syviZo.analytics.notifications.NotificationSenderMessage
import com.syviZo.analytics.notifications.NotificationSettings
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.yandex.metrica.push.firebase.MetricaMessagingService

abstract class AnalyticsEventsMessagingService : FirebaseMessagingService() {


    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // The event is reported before any notification work, so it is sent even for messages that
        // produce no local notification.
        NotificationReceiver.sendNotificationRootEvent(notificationReceivedEventName())
        buildYandexMetricaNotification(message)
        buildFirebaseNotification(message)
    }

    private fun buildYandexMetricaNotification(message: RemoteMessage) {
        MetricaMessagingService().processPush(this, message)
    }

    private fun buildFirebaseNotification(message: RemoteMessage) {
        // Data-only messages have no notification part, so they skip this block while still having
        // gone through Yandex processing above.
        if (message.notification != null) {
            val messageForSender = NotificationSenderMessage(
                notificationTitle = message.notification?.title,
                notificationBody = message.notification?.body,
                notificationImageUrl = message.notification?.imageUrl
            )
            val openBroadcastReceiver: NotificationOpenPushReceiver<*> = getOpenBroadcastReceiver()
            val notificationSenderSettings = NotificationSettings(
                notificationIcon = getNotificationIcon(),
                smallIconColor = installNotifySmallIconColor()
            )
            val dismissedReceiver = getNotificationDismissedReceiver()
            // application!! throws if the service has no application attached when a message
            // arrives.
            NotificationSender(
                application!!,
                messageForSender,
                openBroadcastReceiver,
                dismissedReceiver,
                notificationSenderSettings
            ).sendNotification()
        }
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        MetricaMessagingService().processToken(this, token)
    }

    abstract fun getNotificationIcon(): Int

    abstract fun getOpenBroadcastReceiver(): NotificationOpenPushReceiver<*>

    /**
     * By default this returns null, so NotificationSettings receives no small icon colour.
     */
    open fun installNotifySmallIconColor(): Int? {
        return null
    }

    /**
     * By default this returns an empty string unless a subclass overrides it.
     */
    open fun notificationReceivedEventName(): String {
        return ""
    }

    /**
     * By default this returns null, so NotificationSender receives no dismiss receiver.
     */
    open fun getNotificationDismissedReceiver(): NotificationDismissedReceiver? {
        return null
    }
}
