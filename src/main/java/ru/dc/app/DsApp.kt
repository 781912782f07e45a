/*
 * Sets up analytics and per-process WebView storage when the application process starts. onCreate
 * first gives each secondary process its own WebView data directory, then activates Yandex Metrica
 * and AppsFlyer with keys from string resources, and finally calls the subclass hook
 * initAnalyticsTools. The analytics interface methods pass their arguments straight to the
 * delegate instances held in the two fields.
 */
package ru.dc.app

import android.app.Application
import android.os.Build
import android.webkit.WebView
import ru.dc.R

import com.syviZo.analytics.initializerDelegates.YandexMetricaInitializerImpl
import com.syviZo.analytics.initilizerDelegates.appsFlyer.AppsflyerInitializer
import com.syviZo.analytics.initilizerDelegates.appsFlyer.AppsflyerInitializerImpl
import com.syviZo.analytics.initilizerDelegates.metrica.YandexMetricaInitializer

abstract class DsApp : Application(), YandexMetricaInitializer, AppsflyerInitializer {

    private val yandexMetricaDelegate: YandexMetricaInitializerImpl = YandexMetricaInitializerImpl()
    private val appsflyerDelegate: AppsflyerInitializerImpl =  AppsflyerInitializerImpl()



    /**
     * The WebView suffix must be set before any WebView is used in the process, because Android
     * throws once WebView has been loaded, so it runs first; the subclass hook runs last, after
     * both SDKs have their keys.
     */
    override fun onCreate() {
        super.onCreate()
        setUpWebViewDirectory()
        initTaoLog()
        activateYandexMetrica()
        activateAppsFlyer()
        initAnalyticsTools()
    }

    protected abstract fun initAnalyticsTools()

    private fun activateAppsFlyer() {
        // By the parameter names, the two false flags turn off the conversion listener and debug
        // mode.
        enableAppsflyer(getString(R.string.appsflyer_dev_key), this, false, false)
    }

    private fun activateYandexMetrica() {
        enableYandexMetrica(getString(R.string.appmetrica_api_key), this, true)
    }

    // Each non-main process needs its own WebView data directory.
    private fun setUpWebViewDirectory() {
        // Application.getProcessName needs API 28, so older versions keep the shared default
        // directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = Application.getProcessName()
            // The main process is named after the package, so only processes such as
            // "<package>:remote" get a suffix.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    private fun initTaoLog() {}

    override fun enableAppsflyer(
        apiKey: String,
        application: Application,
        enableConversionListener: Boolean,
        isDebug: Boolean,
    ) {
        appsflyerDelegate.enableAppsflyer(apiKey, application, enableConversionListener, isDebug)
    }

    override fun enableYandexMetrica(apiKey: String, application: Application, enableYandexPush: Boolean) {
        yandexMetricaDelegate.enableYandexMetrica(apiKey, application, enableYandexPush)
    }

}
