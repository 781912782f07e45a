/*
 * Initializes the AppsFlyer SDK for an application. enableAppsflyer picks a debug or production
 * path. Each path fetches the shared AppsFlyerLib instance, initializes it with the key and an
 * optional conversion listener, starts it and sets debug logging. The paths differ only in that
 * the debug start reports the launch result through a logging request listener and turns SDK debug
 * logs on. A companion extension hands the AppsFlyer UID to a callback.
 */
package com.syviZo.analytics.initilizerDelegates.appsFlyer

import android.app.Application
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener

@Suppress("FunctionName")
class AppsflyerInitializerImpl: AppsflyerInitializer {
    override fun enableAppsflyer(
        apiKey: String,
        application: Application,
        enableConversionListener: Boolean,
        isDebug: Boolean
    ) {
        // isDebug selects the whole init path, not only the log level.
        if (isDebug) debugInit(apiKey, enableConversionListener, application)
        else prodInit(apiKey, enableConversionListener, application)
    }

    private fun debugInit(apiKey: String, enableAppsFlyerConversionListener: Boolean, application: Application) {
        val appsflyer = AppsFlyerLib.getInstance()
        // If getInstance returns null, nothing is initialized or started.
        appsflyer?.let { af ->
            val conversionListener = checkEnableConversionListenerNeeded(enableAppsFlyerConversionListener)
            af.init(apiKey, conversionListener, application)
            af.start(application, apiKey, appsFlyerRequestListener())
            af.setDebugLog(true)
        }
    }

    private fun prodInit(apiKey: String, enableAppsFlyerConversionListener: Boolean, application: Application) {
        val appsflyer = AppsFlyerLib.getInstance()
        appsflyer?.let { af ->
            val conversionListener = checkEnableConversionListenerNeeded(enableAppsFlyerConversionListener)
            af.init(apiKey, conversionListener, application)
            af.start(application, apiKey)
            af.setDebugLog(false)
        }
    }

    /**
     * With false, init receives a null listener, so no conversion or attribution results are
     * logged.
     */
    private fun checkEnableConversionListenerNeeded(enableAppsFlyerConversionListener: Boolean): AppsFlyerConversionListener? {
        return if (enableAppsFlyerConversionListener) initAppsFlyerConversionListener()
        else null
    }

    /**
     * Only the debug start passes this listener, so launch success or failure is logged only in
     * debug.
     */
    private fun appsFlyerRequestListener() = object : AppsFlyerRequestListener {
        override fun onSuccess() {
            Log.i(TAG, "Launch sent successfully")
        }

        override fun onError(errorCode: Int, errorDesc: String) {
            Log.w(TAG, "Launch failed to be sent:\n" +
                    "Error code: $errorCode\n"
                    + "Error description: $errorDesc")
        }
    }

    private fun initAppsFlyerConversionListener() = object: AppsFlyerConversionListener {
        override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
            // A null map logs nothing; otherwise each key-value pair is logged on its own line.
            conversionData?.let { for ((key, value) in it) Log.i(TAG, "onConversionDataSuccess: $key -> $value") }
        }

        override fun onConversionDataFail(errorMessage: String?) {
            Log.e(TAG, "onConversionDataFail: $errorMessage")
        }

        override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {
            conversionData?.let { for ((key, value) in it) Log.d(TAG, "onAppOpenAttribution: $key -> $value") }
        }

        override fun onAttributionFailure(errorMessage: String?) {
            Log.e(TAG, "onAttributionFailure: $errorMessage")
        }
    }

    companion object {
        private const val TAG = "AppsflyerInit"

        /**
         * The callback fires only for a non-null UID, and the UID is logged only when isDebug is
         * true.
         */
        fun Application.getAppsflyerId(isDebug: Boolean, appsflyerId: (String) -> Unit) {
            AppsFlyerLib.getInstance().getAppsFlyerUID(this)?.let { afId ->
                appsflyerId(afId)
                if (isDebug) Log.d(TAG, "appsflyerId: $afId")
            }
        }
    }
}
