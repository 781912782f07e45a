/*
 * Receiver that only writes a silent push's payload extra to the debug log.
 */
package com.syviZo.analytics.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

//Log silent pushes
class SilentPushReceiver : BroadcastReceiver() {
    /**
     * A null intent or a missing extra logs the text null.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d(this::class.simpleName, "AppMetrica silent push:${intent?.getStringExtra(".extra.payload")}")
    }
}
