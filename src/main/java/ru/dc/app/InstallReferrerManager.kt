/*
 * Reads the Play install referrer and reports each connection outcome through caller-supplied
 * callbacks. startConnection is asynchronous, so results arrive later in the listener, not when
 * the call returns. On success, the raw referrer string is parsed as a URL query to read
 * utm_source and utm_medium, and the connection is then ended.
 */
package ru.dc.app

import android.content.Context
import android.net.UrlQuerySanitizer

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

object InstallReferrerManager {

    fun Context.initInstallReferrer(
        featureNotSupportedCallback: () -> Unit,
        serviceUnavailableCallback: () -> Unit,
        serviceDisconnectedCallback: () -> Unit,
        exceptionCallback: (e: Exception, message: String) -> Unit,
    ) {
        getInstallReferrer(
            featureNotSupportedCallback = featureNotSupportedCallback,
            serviceUnavailableCallback = serviceUnavailableCallback,
            serviceDisconnectedCallback = serviceDisconnectedCallback,
            exceptionCallback = exceptionCallback,
        )
    }

    private fun Context.getInstallReferrer(
        featureNotSupportedCallback: () -> Unit,
        serviceUnavailableCallback: () -> Unit,
        serviceDisconnectedCallback: () -> Unit,
        exceptionCallback: (e: Exception, message: String) -> Unit,
    ) {
        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // Response codes other than these three, such as DEVELOPER_ERROR, invoke no
                // callback, but the connection is still ended below.
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        try {
                            val response = referrerClient.installReferrer
                            // UrlQuerySanitizer expects a whole URL, so the referrer is appended
                            // after the placeholder's "?". For example,
                            // "utm_source=google&utm_medium=cpc" then gives "google" and "cpc"
                            // from getValue.
                            val urlStringBuilder = "http://example.com/?"
                            val urlQuerySanitizer =
                                UrlQuerySanitizer(urlStringBuilder + response.installReferrer)

                            val source = urlQuerySanitizer.getValue("utm_source")
                            val medium = urlQuerySanitizer.getValue("utm_medium")
                        } catch (e: Exception) {
                            // Covers failures while reading the referrer from the service as well
                            // as while parsing it.
                            exceptionCallback(e, "Error parsing referrerClient")
                            e.printStackTrace()
                        }
                    }

                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        serviceUnavailableCallback()
                    }

                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        featureNotSupportedCallback()
                    }
                }
                // Runs after every setup result, so the client is released once a single answer
                // has been handled.
                referrerClient.endConnection()
            }

            // Only reports the disconnect; no reconnection is attempted.
            override fun onInstallReferrerServiceDisconnected() {
                serviceDisconnectedCallback()
            }
        })
    }
}
