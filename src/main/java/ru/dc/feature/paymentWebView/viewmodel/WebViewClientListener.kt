/*
 * Lets a WebView client pass its URL-override decisions to the view model.
 */
package ru.dc.feature.paymentWebView.viewmodel

import android.webkit.WebResourceRequest
import android.webkit.WebView

interface WebViewClientListener{
    fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean
}
