/*
 * Builds and posts one notification. sendNotification makes sure the channel exists on Oreo and
 * later, then posts what buildNotification assembles from the message text, the icon settings and
 * an optional downloaded picture. Tapping or dismissing it fires one-shot broadcasts to the
 * supplied receivers. Every post uses the fixed NOTIFICATION_ID, so a new notification replaces
 * one still shown instead of stacking.
 */
package com.syviZo.analytics.notifications

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.syviZo.analytics.ext.urlSafeOpenStream
import com.lanlatix.analytics_events.R

import java.net.URL

internal class NotificationSender constructor(
    private val application: Application,
    private val message: NotificationSenderMessage,
    private val openBroadcastReceiver: NotificationOpenPushReceiver<*>,
    private val dismissedReceiver: NotificationDismissedReceiver? = null,
    private val notificationSettings: NotificationSettings
) {

    companion object {
        private const val NO_PAYLOAD = "NO PAYLOAD"
        const val NOTIFY_OPEN = "notify_open"
        const val NOTIFY_DISMISS = "notify_dismiss"
        /**
         * Used as the notification id, as the request code of both pending intents and as their
         * extra value.
         */
        const val NOTIFICATION_ID = 2358
    }

    fun sendNotification() {
        val notificationManager =
            application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id doubles as its visible name; re-creating an existing channel on each
            // send does not duplicate it.
            val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // Building may block on the image download, so notify runs only after it finishes.
        notificationManager.notify(NOTIFICATION_ID, buildNotification())
    }

    private fun buildNotification(): Notification {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(application, channelId)
            .setSmallIcon(notificationSettings.notificationIcon)
            .setContentTitle(message.notificationTitle ?: NO_PAYLOAD)
            .setContentText(message.notificationBody ?: NO_PAYLOAD)
            .setColor(ContextCompat.getColor(application,notificationSettings.smallIconColor ?: R.color.teal_700))
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(createOpenIntent())
            .apply {
                // A delete intent is attached only when a dismissal receiver was given, so swipes
                // are otherwise not reported.
                dismissedReceiver?.let {
                    createOnDismissedIntent(it)?.let {
                        setDeleteIntent(it)
                    }
                }
            }

        // if the notification api reach both a large and small icon ,
        //you can set the large notification image.
        // Usually the image asset in the notification Url.
        message.notificationImageUrl?.let {
            // The download and decode run synchronously on the caller's thread. One bitmap serves
            // as both the large icon and the expanded big-picture view, and use closes the stream
            // even if decoding throws.
            urlSafeOpenStream {
                val bitmap = URL(it.toString()).openStream().use { stream ->
                    BitmapFactory.decodeStream(stream)
                }
                notificationBuilder.setLargeIcon(
                    bitmap
                )
                notificationBuilder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                )
            }
        }

        return notificationBuilder.build()
    }

    /**
     * Read from resources on each access, so the channel and the builder always get the same id.
     */
    private val channelId: String
        get() = application.getString(R.string.default_notification_channel_id)

    private fun createOpenIntent(): PendingIntent {
        // Explicit intent aimed at the concrete receiver class, so only that receiver gets the tap
        // broadcast.
        val intent = Intent(application, openBroadcastReceiver.javaClass)
        intent.putExtra(NOTIFY_OPEN,NOTIFICATION_ID)
        return PendingIntent.getBroadcast(
            application.applicationContext,
            NOTIFICATION_ID,
            intent,
            buildFlags()
        )
    }

    private fun createOnDismissedIntent(dismissedReceiver: NotificationDismissedReceiver): PendingIntent {
        val intent = Intent(application, dismissedReceiver.javaClass)
        intent.putExtra(NOTIFY_DISMISS, NOTIFICATION_ID)
        // Shares its request code with the open intent, but the different target class keeps the
        // two pending intents distinct.
        return PendingIntent.getBroadcast(
            application.applicationContext,
            NOTIFICATION_ID,
            intent,
            buildFlags()
        )
    }

    private fun buildFlags(): Int {
        // ONE_SHOT lets each pending intent fire only once; IMMUTABLE stops other apps from
        // filling in or changing the wrapped intent.
        return PendingIntent.FLAG_ONE_SHOT or
                PendingIntent.FLAG_IMMUTABLE
    }
}
