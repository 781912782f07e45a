/*
 * Passes WebView file-chooser requests to a caller-supplied attach action. The override stores the
 * WebView, callback and params, runs the action and returns true. The no-argument
 * onShowFileChooser sends the stored request through again. onReceiveValue answers the stored
 * callback with one uri, or with null.
 */
package com.garbenia.onlinechatsdk

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

internal class ChatChromeClient : WebChromeClient {
    private var onClickFileAttach: (() -> Unit)? = null
    private var webView: WebView? = null
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var fileChooserParams: FileChooserParams? = null

    constructor() : super()
    constructor(onClickFileAttach: () -> Unit) : super() {
        this.onClickFileAttach = onClickFileAttach
    }

    fun onReceiveValue(uri: Uri?) {
        // A null uri answers the pending callback with null, which cancels the request.
        filePathCallback?.onReceiveValue(if (uri != null) arrayOf(uri) else null)
    }

    fun onShowFileChooser() {
        // Nothing to send again until the WebView has made a request.
        filePathCallback?: return
        onShowFileChooser(
            webView = webView,
            filePathCallback = filePathCallback,
            fileChooserParams = fileChooserParams
        )
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        this.webView = webView
        this.filePathCallback = filePathCallback
        this.fileChooserParams = fileChooserParams
        onClickFileAttach?.invoke()
        // True tells the WebView that the app will answer filePathCallback later through
        // onReceiveValue.
        return true
    }
}
