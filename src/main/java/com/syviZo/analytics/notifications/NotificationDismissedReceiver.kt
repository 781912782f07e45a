package com.syviZo.analytics.notifications

import android.content.Context
import android.content.Intent

/**
 * Receives the swipe-away of a posted notification and sends the dismiss event.
 */
abstract class NotificationDismissedReceiver : NotificationReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        sendNotificationEvent()
    }
}
