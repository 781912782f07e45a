// Stand-in for the AppMetrica push library (not served by any registry): a push service is not
// rebuilt here; this keeps the channel it would create and logs what it is asked to do.
package com.yandex.metrica.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.util.Log

object YandexMetricaPush {
    private var channel: NotificationChannel? = null

    @JvmStatic
    fun init(context: Context) {
        channel = NotificationChannel("yandex_metrica_push", "Push", NotificationManager.IMPORTANCE_DEFAULT)
        Log.i("YandexMetricaPush", "init ${context.packageName}")
    }

    @JvmStatic
    fun getDefaultNotificationChannel(): NotificationChannel? = channel
}
