/*
 * Icon resource and optional colour resource; a null colour means the default teal.
 */
package com.syviZo.analytics.notifications

data class NotificationSettings(
    val notificationIcon : Int,
    val smallIconColor : Int?
)
