/*
 * Asks AppMetrica asynchronously for its device ID and passes a non-null result to the callback. A
 * null ID or an error never invokes the callback, and logging happens only when isDebug is true.
 */
package com.syviZo.analytics.initilizerDelegates.metrica

import android.util.Log
import com.yandex.metrica.AppMetricaDeviceIDListener
import com.yandex.metrica.YandexMetrica

private const val TAG = "YandexMetricaInit"

@Suppress("unused")
fun getAppMetricaDeviceId(isDebug: Boolean, yandexDeviceIdCallback: (String) -> Unit) {
    YandexMetrica.requestAppMetricaDeviceID(object : AppMetricaDeviceIDListener {
        override fun onLoaded(id: String?) {
            id?.let {
                yandexDeviceIdCallback(it)
                if (isDebug) Log.i(TAG, "DeviceId onLoaded: $id")
            }
        }
        override fun onError(reason: AppMetricaDeviceIDListener.Reason) {
            if (isDebug) Log.w(TAG, "DeviceId onError: $reason")
        }
    })
}
