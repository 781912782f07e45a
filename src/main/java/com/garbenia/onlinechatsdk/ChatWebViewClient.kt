/*
 * Reports page loads and intercepted link taps from a WebView to the owning ChatView, turning each
 * tap into a linkPressed event with the URL as JSON instead of navigating.
 */
package com.garbenia.onlinechatsdk

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class ChatWebViewClient(private val chatView: ChatView) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        chatView.onEvent("linkPressed", MyJsonObject().create().putObject("link", request.url.toString()).toString())
        return true
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        chatView.onPageLoaded()
    }
}
