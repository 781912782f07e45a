/*
 * Text and optional picture address for one notification; null text shows a placeholder.
 */
package com.syviZo.analytics.notifications

import android.net.Uri

data class NotificationSenderMessage(
    val notificationTitle: String?,
    val notificationBody: String?,
    val notificationImageUrl: Uri?
)
