package ru.dc

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** What the Android host does for the app and Robolectric leaves out. */
object AppHost {
    /** Starts the app's host: a device on Wi-Fi with internet, whose providers are created. */
    fun start(context: Context) {
        // Android names the app's process after its package unless the manifest says otherwise (Robolectric
        // leaves it null, so WorkManager took this for a secondary process and ran no work).
        context.applicationInfo.processName = context.packageName
        connect(context)
        startProviders(context)
    }

    /**
     * Gives the active network the internet capability, validated, as on a device on Wi-Fi (Robolectric's has
     * none; WorkManager's network constraint waits for a validated network).
     */
    fun connect(context: Context) {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Creates the content providers that the manifest declares, highest initOrder first, as Android does at start. */
    fun startProviders(context: Context) {
        // A new process starts without them: Robolectric keeps static fields between the tests of a sandbox, and
        // androidx.startup would then skip its initializers, leaving WorkManager bound to an earlier test's app.
        freshStatic("androidx.startup.AppInitializer", "sInstance")
        freshStatic("androidx.work.impl.WorkManagerImpl", "sDelegatedInstance", "sDefaultInstance")
        val providers = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        providers.sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    private fun freshStatic(className: String, vararg fields: String) = fields.forEach {
        Class.forName(className).getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }
}
