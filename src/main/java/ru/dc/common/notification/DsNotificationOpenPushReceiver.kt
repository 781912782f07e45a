/*
 * Open receiver that supplies ds_notification_open as the event name and MainActivity as the
 * activity opened from a notification.
 */
package ru.dc.common.notification

import com.syviZo.analytics.notifications.NotificationOpenPushReceiver

import kotlin.reflect.KClass

import ru.dc.ui.mainActivity.MainActivity

class DsNotificationOpenPushReceiver : NotificationOpenPushReceiver<MainActivity>() {
    override val openActivity: KClass<MainActivity> = MainActivity::class

    override fun notificationEventName() = "ds_notification_open"
}
