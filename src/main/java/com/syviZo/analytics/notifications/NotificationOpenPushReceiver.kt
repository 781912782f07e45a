package com.syviZo.analytics.notifications

import android.app.Activity
import android.content.Context
import android.content.Intent

import kotlin.reflect.KClass

/**
 * Receives the tap on a posted notification: sends the open event and starts [openActivity].
 */
abstract class NotificationOpenPushReceiver<T : Activity> : NotificationReceiver() {

    abstract val openActivity: KClass<T>

    override fun onReceive(context: Context, intent: Intent) {
        sendNotificationEvent()
        context.startActivity(
            Intent(context, openActivity.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
