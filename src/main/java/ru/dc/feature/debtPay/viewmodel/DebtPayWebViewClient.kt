package ru.dc.feature.debtPay.viewmodel

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Hands every page request of the prolongation payment WebView to the listener, which decides
 * whether the WebView loads it itself.
 */
class DebtPayWebViewClient(
    private val listener: DebtPayWebViewClientListener
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        listener.shouldOverrideUrlLoading(view, request)
}
