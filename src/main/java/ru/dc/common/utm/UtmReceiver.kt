/*
 * Declares a broadcast receiver that takes no action on a delivered intent, plus private constants
 * for a referrer key, a log tag and two delimiters.
 */
package ru.dc.common.utm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class UtmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {}

    private companion object {
        private const val KEY = "referrer"
        private const val UTM_REFS_TAG = "UTM REFS"
        private const val itemDelimiters = "="
        private const val referDelimiters = "&"
    }
}
