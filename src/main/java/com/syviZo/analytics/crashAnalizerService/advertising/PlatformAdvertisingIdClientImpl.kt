/*
 * Fetches the Firebase Cloud Messaging token and the Google advertising ID, logs them and passes
 * them to onSuccess. The HMS variant only logs that it is not supported. Both real lookups run
 * inside safeForWithoutGAppsOrHms. The token reaches onSuccess from the task's completion
 * listener, so the callback may fire after printToken has returned.
 */
package com.syviZo.analytics.crashAnalizerService.advertising

import android.content.Context
import android.util.Log
import com.syviZo.analytics.ext.safeForWithoutGAppsOrHms
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.messaging.FirebaseMessaging

object PlatformAdvertisingIdClientImpl : PlatformAdvertisingIdClient {

    private const val FIREBASE_ADV_TAG = "Firebase Advertising"
    const val FIREBASE_TAG = "Firebase"

    override suspend fun printToken(isDebug: Boolean, onSuccess: (String) -> Unit) {
        safeForWithoutGAppsOrHms {
            val task = FirebaseMessaging.getInstance().token
            task.addOnCompleteListener { task ->
                if (isDebug) {
                    if (!task.isSuccessful) {
                        Log.e(FIREBASE_TAG, "Fetching FCM registration token failed", task.exception)
                        return@addOnCompleteListener
                    }
                    val token = task.result
                    Log.d(FIREBASE_TAG, "$FIREBASE_TAG token: $token")
                }
                if (task.isSuccessful) {
                    onSuccess.invoke(task.result)
                } else {
                    Log.d(FIREBASE_TAG, "$FIREBASE_TAG token: !task.isSuccessful")
                }
            }
        }
    }

    override suspend fun printHmsToken(
        isDebug: Boolean,
        context: Context,
        appId: String,
        onSuccess: (String) -> Unit
    ) {
        Log.d(FIREBASE_TAG, "printHmsToken not supported. See printToken()")
    }

    override suspend fun Context.printAdvertisingId(isDebug: Boolean, onSuccess: (String) -> Unit) {
        // Release builds skip the lookup entirely, so onSuccess is never called when isDebug is
        // false.
        if (!isDebug) return
        safeForWithoutGAppsOrHms {
            val fbAdvInfo = AdvertisingIdClient.getAdvertisingIdInfo(this@printAdvertisingId)
            Log.d(FIREBASE_ADV_TAG, "Google AID: ${fbAdvInfo.id}")
            // A null identifier is passed on as an empty string.
            onSuccess.invoke(fbAdvInfo.id ?: "")
        }
    }
}
