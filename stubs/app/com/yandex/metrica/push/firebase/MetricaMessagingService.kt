// Stand-in for the AppMetrica push library's Firebase bridge (not served): logs the pushes and
// tokens it is handed instead of sending them to the analytics service.
package com.yandex.metrica.push.firebase

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.RemoteMessage

class MetricaMessagingService {
    fun processPush(context: Context, message: RemoteMessage) {
        Log.i("MetricaMessagingService", "push ${message.messageId} in ${context.packageName}")
    }

    fun processToken(context: Context, token: String) {
        Log.i("MetricaMessagingService", "token $token in ${context.packageName}")
    }
}
