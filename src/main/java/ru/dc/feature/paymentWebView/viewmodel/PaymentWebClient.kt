package ru.dc.feature.paymentWebView.viewmodel

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Hands every page request of the payment WebView to the listener, which decides whether the
 * WebView loads it itself.
 */
class PaymentWebClient(
    private val listener: WebViewClientListener
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        listener.shouldOverrideUrlLoading(view, request)
}
